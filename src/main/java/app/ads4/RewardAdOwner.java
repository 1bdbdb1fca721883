/*
 * A single-method contract that receives a finished rewarded-ad request: the activity, ids,
 * placement, source, request code, whether it rewarded, and the result string.
 */
package app.ads4;

import android.app.Activity;

import app.withdraw.state.WithdrawState;

/**
 * 激励视频结果的处理方，由 RewardAdCallback 转交
 */
public interface RewardAdOwner {
  void handleResponse(
      Activity activity,
      String adId,
      WithdrawState callback,
      String placement,
      String source,
      int requestCode,
      boolean rewarded,
      String result);
}
