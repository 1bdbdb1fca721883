/*
 * Runs the ad-and-claim step of the first YuanBao reward. It shows a progress animation, hands the
 * model to NewcomerManager.showVideoReward, and 1.5 seconds later shows a splash ad when allowed,
 * followed by a rewarded ad. Ad callbacks and the public submitReward and notifyVideoFinished all
 * feed handleRewardResult, which either sends the claim request or ends the step as a failure. A
 * positive amount from the request opens NpYuanBaoRewardResultDialog, whose finish reports
 * success. The other outcomes handled here call NewcomerManager.onResume directly.
 */
package plib.core.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import codec.StringDecoder;

import app.ads2.AdCallbacks;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;
import app.util2.NumberFormatter;

import reward.ad.RewardAdListener;
import reward.ad.YuanBaoRewardListener;

import app.appstate.RequestService;
import app.appstate.PubService;
import app.appstate.CallbackHelper;

import admanager.AdManager2;

import vch.qqf.common.QfqStatistics;

public class NpYuanBaoRewardTempDialog extends BaseActivity {

    private NewcomerRewardModel rewardModel;

    /**
     * Kept so onDestroy can cancel it.
     */
    private ValueAnimator progressAnimator;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        if (rewardModel == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-127, -3}));
            // A missing model still reports success, like the early exits of
            // NpYuanBaoRewardDialog.
            claimAndFinish(true);
            return;
        }
        // 没有元宝奖励，直接放行
        if (!rewardModel.hasFirstYuanBao()) {
            claimAndFinish(true);
            return;
        }

        setTextByRes(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_temp_title);
        setTextByRes(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_temp_desc);

        // 启动进度条动画
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // The animation runs from 0 to 99 against a max of 100 over 3000 ms, so the bar never
        // shows complete on its own.
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        progressAnimator.start();

        NewcomerManager.getInstance().showVideoReward(rewardModel);

        // The splash and rewarded-ad chain starts 1500 ms in, halfway through the 3000 ms
        // animation.
        handler.postDelayed(this::retryLoadSplash, 1500L);
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is an Integer because the animator was built with ofInt.
        updateProgress((Integer) animation.getAnimatedValue());
    }

    private void updateProgress(int progress) {
        // setProgress is skipped when the value is unchanged, since many frames map to the same
        // integer.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * 开屏可用时先展示开屏，结束或失败后再展示激励广告
     */
    private void loadSplashAd() {
        if (rewardModel.npShowSplash && !AdManager2.getInstance().isAdDisabled()) {
            PubService.getAdService().showSplashAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbacks.ErrorCallback() {
                // Set once the splash delivers a payload, so a later onError does not start a
                // second rewarded ad.
                private boolean rewarded;

                @Override
                public void onPayload(String adProviderId, String creativeId, String extParams) {
                    rewarded = true;
                    // The rewarded ad starts one second after the payload callback.
                    handler.postDelayed(() -> finishDialog(), 1000L);
                }

                private void finishDialog() {
                    showRewardAd();
                }

                @Override
                public void onError(int errorCode) {
                    if (!rewarded) {
                        showRewardAd();
                    }
                }
            });
        } else {
            // When no splash is wanted or ads are disabled, the code goes straight to the rewarded
            // ad.
            showRewardAd();
        }
    }

    private void retryLoadSplash() {
        loadSplashAd();
    }

    /**
     * 展示激励广告
     */
    private void showRewardAd() {
        // The video type is -1 when ads are disabled, otherwise the model's yuanBaoVideoType.
        // Success goes to onAdSuccess, and both listeners receive this activity.
        AdManager2.getInstance().showRewardAd(
                activityRef.get(),
                AdManager2.getInstance().isAdDisabled() ? -1 : rewardModel.yuanBaoVideoType,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false,
                this::onAdSuccess,
                new YuanBaoRewardListener(this),
                new RewardAdListener(this)
        );
    }

    /**
     * 激励广告成功回调
     */
    private void onAdSuccess() {
        handleRewardResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A public entry for code that holds this activity. A false success takes the failure branch
     * of handleRewardResult.
     */
    public void submitReward(boolean success, String slotId) {
        handleRewardResult(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards to onVideoFinished, which continues on the reward-success path.
     */
    public void notifyVideoFinished(boolean isNotifyReward) {
        onVideoFinished(isNotifyReward);
    }

    private void onVideoFinished(boolean isNotifyReward) {
        handleRewardResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void handleRewardResult(boolean isNotifyReward, String slotId) {
        if (isNotifyReward) {
            // An extra video plays through the video service only while ads are enabled, but the
            // claim request below is sent either way.
            if (!AdManager2.getInstance().isAdDisabled()) {
                PubService.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            sendRewardRequest(slotId);
        } else {
            // 走领取失败流程
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{-52, -15}));
            // The failed claim is reported to NewcomerManager, then the screen closes.
            claimAndFinish(false);
        }
    }

    private void sendRewardRequest(String slotId) {
        RequestBuilder.getFrom(PubService.getWebService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject resultObj) {
                        // The response can arrive after the screen has closed. Returning early
                        // then avoids starting the result screen or showing toasts from a finished
                        // activity.
                        if (NpYuanBaoRewardTempDialog.this.isDestroyedOrFinishing()) return;

                        // optInt yields 0 for a missing field, so a missing or non-positive first
                        // field falls back to a second one. For example, a response with only the
                        // second field set to 500 gives addGold 500.
                        int addGold = resultObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (addGold <= 0) {
                            addGold = resultObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        // Zero or less after both reads is a failed claim and is reported here,
                        // and the finish below then closes the screen.
                        if (addGold <= 0) {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{79, -40}));
                            NewcomerManager.getInstance().onResume(false);
                        } else {
                            // The formatted amount and slotId go as extras to the result screen,
                            // whose finish reports success, so this path makes no onResume call.
                            startActivity(new Intent(activityRef.get(), NpYuanBaoRewardResultDialog.class)
                                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatter.formatTenThousand(addGold))
                                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{-124, 127}), slotId));
                            // A statistics event records the amount, a stored MMKV flag read with
                            // a default of true, and a fixed value.
                            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), addGold)
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .send();
                        }
                        // Reached on both branches, so this screen closes whether or not the
                        // result screen was opened.
                        finish();
                    }

                    @Override
                    public void onErrorPayload(int code, String message, JSONObject resultObj) {
                        // The server message is used when it is non-empty, otherwise a fallback
                        // text.
                        ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{108, 121}) : message);
                        claimAndFinish(false);
                    }

                    // This and the remaining callbacks hand this callback object to
                    // CallbackHelper.
                    @Override
                    public void onError(int code, String message) {
                        CallbackHelper.onErrorWithCode(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackHelper.onErrorMessage(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject resultObj) {
                        CallbackHelper.onData(this, resultObj);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject resultObj) {
                        CallbackHelper.onSuccess(this, resultObj);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackHelper.getDefaultMessage(this);
                    }

                    @Override
                    public String getRequestUrl() {
                        return CallbackHelper.getErrorText(this);
                    }
                });
    }

    private void claimAndFinish(boolean success) {
        // Reports the outcome before finishing. Unlike the result-screen path, this ends the step
        // from this screen.
        NewcomerManager.getInstance().onResume(success);
        finish();
    }

    @Override
    public void onDestroy() {
        // The animator is null when initData exited before building it. Cancelling it stops
        // updates to progressBar once the screen is destroyed.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDestroy();
    }
}
