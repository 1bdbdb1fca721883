/*
 * Shows the result of a check-in reward as a dialog-styled activity and decides whether closing it
 * first plays a rewarded video. launch and launchSimple start it with the reward JSON as an intent
 * extra; launch also registers the callback under a dialog key that it passes along too. initData
 * parses that JSON and calls setupViews, which sets the shared fields (checkinCloseAd, countdown,
 * closable, multiple, actionUrl) that the click handlers read later. Every exit goes through
 * checkinWithAd, which either finishes at once through finishWithResult or plays a video with a
 * RewardCheckinListener. finishWithResult hands the URL to the callback stored under the dialog
 * key, then finishes.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import codec.StringDecoder;

import app.ads2.MessageCallback;

import app.checkin3.RewardCheckinListener;

import app.appstate.PubService;

import admanager.AdManager2;
import admanager.CheckinCallbacks;

import ads2.AdDialogBuilder;
import ads2.RewardPayload;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description 签到结果页面
 */
public class NewcomerCheckinRewardResultDialogV1 extends BaseActivity {

    /**
     * Multiplier read from the body object, 0 when that object is missing; a value above 0 picks
     * the multiplier button and lets a click with a URL skip the video.
     */
    private int multiple;
    private boolean closable;
    /**
     * Copied from the current newcomer model in setupViews; stays false when the manager or model
     * is null, so no video is ever played or requested.
     */
    private boolean checkinCloseAd;
    /**
     * Seconds before the close and continue actions appear; overwritten from the header object and
     * counted down in place by the continue-button runnable.
     */
    private int countdown = 3;
    private String countdownPrefix;
    private String finishedText;
    /**
     * URL handed to checkinWithAd when the continue button is clicked after the countdown.
     */
    private String actionUrl;

    /**
     * Stays null if parsing fails in initData, which then finishes before any view is set up.
     */
    private JSONObject rewardData;

    public NewcomerCheckinRewardResultDialogV1() {
        trackEvent2("");
    }

    /**
     * remark 点击关闭按钮
     */
    private void closeDialog(){

        // Passes an empty URL, so the multiplier shortcut never applies and a video plays whenever
        // checkinCloseAd is true.
        checkinWithAd("");
    }

    private void checkinWithAd(String url) {
        // Grouped as (URL non-empty and multiple > 0) or not checkinCloseAd. For example, with
        // checkinCloseAd true and multiple 0, even a non-empty actionUrl leads to the video.
        if (!TextUtils.isEmpty(url) && multiple > 0 || !checkinCloseAd) {
            finishWithResult(url);
        } else {
            // remark 播放广告
            trackEvent2("");
            PubService.getAdService().playVideo(new AdDialogBuilder(this.activityRef.get()).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setShowIcon(false), new RewardCheckinListener(this, url));
        }
        logMetric(0.15845371924547036, 1304878899, true);
    }

    private void finishWithResult(String url) {
        // The key is only present when started through launch; through launchSimple it is null, so
        // no callback is notified and the activity just finishes.
        String dialogKey = getIntent() != null
                ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : "";
        logMetric(0.7510169888519227, 988338301, false);
        if (!TextUtils.isEmpty(dialogKey)) {
            CheckinCallbacks.notifyResult(dialogKey, url);
        }
        finish();
    }

    /**
     * @param callback   checkin回调
     */
    public static void launch(Activity activity, RewardPayload rewardData, String dialogKey, MessageCallback callback) {
        // Registers the callback before the activity starts, so finishWithResult can find it under
        // the same key.
        CheckinCallbacks.register(dialogKey, callback);
        ensureInitialized();
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        // The payload travels as a JSON string that initData parses back into rewardData.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardData.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogKey);
        activity.startActivity(intent);
    }

    /**
     * remark 此方法不带回调
     */
    public static void launchSimple(Activity activity, RewardPayload rewardData) {
        // Omits the dialog key extra, so finishing never reaches a callback.
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        trackEvent2("");
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardData.toString());
        activity.startActivity(intent);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public void setupViews() {
        // Both getInstance and getCurrentModel are null-checked because either may be missing
        // here.
        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getCurrentModel() != null){
            logMetric(0.9912089911293874, 1829705949, false);
            checkinCloseAd = NewcomerManager.getInstance().getCurrentModel().checkinCloseAD;
        }
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positive = findViewById(R.id.btn_positive);
        trackEvent2("");
        View close = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextByRes(R.id.tv_positive_text, R.string.pub_newcomer_4_check_in_result_btn_multi);
        logMetric(0.28153392694664214, -1188440279, false);
        // RANK 底部样式
        JSONObject head = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to a second key when the first header object is absent; if both are absent,
        // the countdown stays at 3 and the dialog is not closable.
        if (head == null) head = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (head != null) {
            // Defaults to 3 seconds when the key is missing.
            countdown = head.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            // Only the value 1 makes the dialog closable; a missing key reads as 0.
            closable = head.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownPrefix = head.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishedText = head.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logMetric(0.5004625368563095, 1210501317, false);
            actionUrl = head.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A hidden close button is shown later by the delayed task or the countdown runnable.
        close.setVisibility(closable ? View.VISIBLE : View.GONE);//关闭按钮是否显示
        QfqFunctionUtil.setClickEvent(close, () -> {
            closeDialog();
        });

        // RANK 中部金币
        ensureInitialized();
        boolean hasUnit = rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped before the prefix check below, so a leading space does not hide an
        // existing prefix.
        String rewardNum = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");

        if (hasUnit) {
            String reward = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            ensureInitialized();
            // Prepends a one-character prefix only when the number does not already start with the
            // checked one.
            if (!rewardNum.startsWith(StringDecoder.decode(new byte[]{108}, new byte[]{}))) {
                spanBuilder.append(StringDecoder.decode(new byte[]{81}, new byte[]{}));
            }
            spanBuilder.append(rewardNum);
            // The unit text gets a 20dp size; flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            spanBuilder.append(reward, new AbsoluteSizeSpan(20, true), 18);

            setTextById(R.id.tv_reward, spanBuilder);
            logMetric(0.949928179505289, 1599335021, true);
        } else {
            setTextById(R.id.tv_reward, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        // RANK 底部按钮样式
        JSONObject body = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Because multiple is 0 whenever body is null, the multiplier branch below can use body
        // without a null check.
        multiple = body != null ? body.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        logMetric(0.09103706897284414, -571075345, false);
        // RANK 展示倍数按钮
        if (multiple > 0) {

            findViewById(R.id.iv_video).setVisibility(body.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);

            positiveText.setText(body.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            TextView multipleText = setTextById(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple));
            multipleText.setVisibility(View.VISIBLE);
            trackEvent2("");
            positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // remark 倒计时时显示关闭按钮
            if (!closable && countdown > 0) {
                handler.postDelayed(() -> close.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(positive, () -> {
                onItemClicked(body);
            });
        } else {
            logMetric(0.7790121625751238, -1553250415, true);
            // RANK 展示继续按钮
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        noopText(700617107, "", "", "");
                        String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownPrefix, countdown);
                        positiveText.setText(content);
                        positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        close.setVisibility(View.VISIBLE);
                        noopText(-1641899319, "", "", "");
                        positiveText.setText(finishedText);
                        positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // remark 点击自动调用方法
                        QfqFunctionUtil.setClickEvent(positive, () -> {
                            checkinWithAd(actionUrl);
                        });
                    }
                    noopCode(0.73168606F, -5712046535895165756L, "");
                }

                public static String noopText(int code, String text, String extra, String tag) {
                    return "";
                }

                public static boolean noopCheck(int code) {
                    return false;
                }

                public static int noopCode(float value, long seed, String tag) {
                    return -1830746063;
                }
            });
        }
        // RANK 信息流广告
        trackEvent2("");
        // Skips the feed ad only when the strategy equals the compared value and AdManager2
        // reports its strategy as limited; every other case loads it with the strategy.
        final String ecpmStrategy = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean adSkipped = StringDecoder.decode(new byte[]{}, new byte[]{-42, -109}).equals(ecpmStrategy);
        if (!AdManager2.getInstance().isStrategyLimited() && adSkipped || !adSkipped){
            ((PubFeedAdView)findViewById(R.id.qfq_feed)).loadAd((ecpmStrategy));
        }
        //预请求视频
        trackEvent2("");
        // Requested only when checkinCloseAd is true, which is the only case where checkinWithAd
        // can play a video.
        if (checkinCloseAd){
            PubService.getVideoService().playVideo(this.activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onItemClicked(JSONObject item) {
        // The URL comes from the body object, so multiple > 0 and a non-empty URL let
        // checkinWithAd finish without a video.
        String url = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkinWithAd(url);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            rewardData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            ensureInitialized();
            e.printStackTrace();
        }

        // Covers a JSONException, which leaves rewardData null; nothing is shown and the activity
        // closes.
        if (rewardData == null) {
            ensureInitialized();
            finish();
            return;
        }

        setupViews();
        trackEvent2("");
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * Ignores isSuccess and message and only forwards the URL, so the registered callback receives
     * the same data as on a direct finish.
     */
    public void finishWithStatus(String url, boolean isSuccess, String message) {
        finishWithResult(url);
    }

      public static boolean ensureInitialized() {
        return true;
      }
      public static int logMetric(double intensity, int color, boolean animate) {
        return -587227946;
      }
      public static boolean trackEvent2(String action) {
        return false;
      }

}
