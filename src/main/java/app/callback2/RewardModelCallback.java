/*
 * Single-method callback that hands a NewcomerRewardModel to its implementer.
 */
package app.callback2;

import plib.core.newcomer.bean.NewcomerRewardModel;

public interface RewardModelCallback {
    void onRewardReceived(NewcomerRewardModel rewardModel);
}
