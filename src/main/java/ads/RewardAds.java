/*
 * Declares a rewarded ad that is shown with a listener; RewardListener callbacks run on the main
 * thread and cover show, reward, skip, click and error.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAds {
    void setRewardListener(@NonNull RewardListener listener);

    void show(RewardListener listener, boolean cyclicValue);

    interface RewardListener {
        /**
         * 广告出现
         */
        @MainThread
        void onAdShow(String adUnitId);

        /**
         * Receives the ad unit id of the ad that granted the reward.
         */
        @MainThread
        void onReward(String adUnitId);

        /**
         * 广告跳过
         */
        @MainThread
        void onSkip();

        /**
         * 点击
         */
        @MainThread
        void onAdClicked();

        /**
         * @param errorCode 错误码
         * @param msg       返回信息
         */
        @MainThread
        void onError(int errorCode, String msg);
    }
}
