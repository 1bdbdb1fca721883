/*
 * Shows a seven-day check-in reward screen driven by the check-in LiveData in UserSession.
 * onCreate builds the views, starts a rotating broadcast line and observes that LiveData; each
 * accepted update goes to bindCheckinData, which fills the day tiles, both buttons and the
 * countdown. The main button runs claimCheckin: a server request, then a RewardResultDialog, and
 * on the expected dialog result a full-screen ad followed by submitAndShowReward. The red packet
 * and the auto check-in go through scheduleRewardRequest to openResultPage, which opens
 * VideoRewardActivity and two seconds later loads an ad that ends in submitRedPacketRequest. One
 * Handler holds every delayed runnable; onDestroy clears it and the CountDownTimer and resets the
 * static flag that start2 checks.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import cn.talrolor.promotion.R;
import app.ads.loader.AdLoaderHelper;
import app.reward.CheckinInfo;
import app.sdk.core.net.HttpRequest;
import reward.dialog.RewardResultDialog;
import app.ads.sdk.ui.widget.layout.round.RoundedFrameLayout;

import analytics.sensors.AdBridge;

import codec.StringDecoder;

import ads.feed.SimpleVideoShowListener;
import ads.feed.NumericUtil;
import ads.feed.AdConfigBuilder;
import ads.feed.JsonPayloadBuilder;

import app.util3.AdLoader;
import app.util3.StatusBarHelper;
import app.util3.ToastUtils2;
import app.util3.ScreenUtils;
import app.util3.TimeFormatter;

import app.checkin2.ApiPaths;
import app.checkin2.UserSession;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckinRewardActivity extends AppCompatActivity {
    /**
     * Set true in onCreate and false in onDestroy; start2 reads it so a second instance is not
     * opened while one exists.
     */
    private static boolean sIsVisible;
    //签到信息
    private CheckinInfo checkinInfo;
    //信息列表
    private ImageView[] dayBgViews;
    /**
     * The three day arrays each hold seven views in day order, so index i is day i + 1 in all of
     * them.
     */
    private TextView[] dayStateViews;
    private LottieAnimationView[] dayLottieViews;

    private TextView checkInInfoTv, broastTv;
    private Button normalBtn;

    private LinearLayout llParent;

    private ImageButton redPacketBtn, closeBtn;
    private CountDownTimer countDownTimer;
    /**
     * Copied from isDisplayRPBtn on each accepted update; it switches both buttons between the
     * red-packet layout and the plain image-button layout.
     */
    private boolean displayRedPacketBtn;

    /**
     * Async ad, dialog and HTTP callbacks reach the activity through this reference; get() returns
     * null once the activity has been garbage collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity; the
     * ticker, auto check-in and delayed video-reward runnables all run here.
     */
    private Handler handler = new Handler();
    /**
     * Each runnable is kept so that the next post can remove the pending one first, leaving at
     * most one of each queued.
     */
    private Runnable randomTickRunnable, autoCheckinRunnable;
    /**
     * Holds the last ticker delay, always between 2 and 5 seconds.
     */
    private int randomDelaySeconds = 0;

    /**
     * When false, the next LiveData delivery is skipped once and the flag is set; onCreate can
     * preset it from the launch intent.
     */
    private boolean firstLoad = false;
    private RoundedFrameLayout adContainer;

    /**
     * Placement shown at the end of every bindCheckinData call.
     */
    private final String adPlacementKey = StringDecoder.decode(new byte[]{}, new byte[]{-26, 117});
    /**
     * Placement hidden just before the check-in request in claimCheckin.
     */
    private final String resultPlacementKey = StringDecoder.decode(new byte[]{}, new byte[]{-103, -122});

    /**
     * Pulses the view between 100% and 110% of its size around its centre, 500 ms each way,
     * reversing forever, while alpha goes between 1 and 0.9; the set shares one interpolator. A
     * null view is ignored, though the animations are still built.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(set);
        }
    }

    /**
     * Passed as the caller tag to RewardResultDialog.launchWithCallback.
     */
    private String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Hides the main button when isIscheckin is false, and then attaches no click handler. In
     * red-packet mode it shows a background-less text button with a 2 dp top margin only while a
     * check-in can be claimed. In plain mode it always shows the image button with an 18 dp margin
     * and chooses the drawable and the pulse by hasRemainingCheckin.
     */
    private void refreshCheckinButton() {
        if (!checkinInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
        } else {
            if (displayRedPacketBtn) {
                if (!hasRemainingCheckin()) {
                    normalBtn.setVisibility(View.GONE);
                } else {
                    normalBtn.setBackground(null);
                    // The count is put between the two text pieces only when it is positive; zero
                    // or a negative value uses the single fixed text.
                    if (checkinInfo.getCheckinFromGeneral() > 0) {

                        normalBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinFromGeneral() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        normalBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    normalBtn.setVisibility(View.VISIBLE);
                    // The cast requires the button's parent to be a RelativeLayout; any other
                    // parent throws ClassCastException here.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                    params.topMargin = ScreenUtils.dpToPx(this, 2.0f);
                    normalBtn.setLayoutParams(params);
                }
            } else {
                if (!hasRemainingCheckin()) {
                    normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalBtn);
                    normalBtn.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                params.topMargin = ScreenUtils.dpToPx(this, 18.0f);
                normalBtn.setLayoutParams(params);

                normalBtn.setVisibility(View.VISIBLE);
                normalBtn.setText(null);
            }
            // In plain mode the button stays clickable even when nothing remains, because
            // claimCheckin closes the screen in that case.
            QfqFunctionUtil.setClickEvent(normalBtn, () -> claimCheckin());
        }
    }

    private void scheduleRewardRequest() {
        // The red packet and the auto check-in both call this with the same throttle key and a
        // 2000 ms window, so they share one throttle.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> CheckinRewardActivity.this.openResultPage(), 2000);
    }

    /**
     * When something can be claimed, it cancels the pending auto check-in before scheduling the
     * reward, so both cannot trigger it.
     */
    private void onRedPacketClick(View v) {
        if (!hasRemainingCheckin()) {
            finish();
        } else {
            if (autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);
            if (hasRemainingCheckin()) {
                reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                scheduleRewardRequest();
            } else {
                reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
            }
        }
    }

    private void claimCheckin() {
        // Only plain mode closes here when nothing is claimable; in red-packet mode the request
        // goes ahead anyway.
        if (!displayRedPacketBtn && !hasRemainingCheckin()) {
            finish();
            return;
        }

        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        // The preference flag is written and the report sent before the request, so both happen
        // even if the request later fails.
        QfqPreferencesUtil.putBoolean(CheckinRewardActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader.hideAdDefault(activityRef.get(), resultPlacementKey);
        // One integer parameter with value 0 is sent; onSuccess, onError and the dialog callback
        // decide whether the screen stays open.
        HttpRequest.get(ApiPaths.getApiPath(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    // 弹窗关闭后根据返回结果决定是否继续请求广告奖励
                    private void onRewardDialogResult(String rewardKey, int checkinTimes, String result) {
                        // Only one exact result string continues to the ad. Any other value,
                        // including null (equals on the literal returns false), closes the screen.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{-76, -86}).equals(result)) {
                            // The third argument becomes adCode in requestAdReward, where it
                            // serves as the shown placement and as the dialog title in
                            // submitAndShowReward.
                            requestAdReward(rewardKey, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            reportStatistics(checkinTimes, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null payload shows a toast and closes. Otherwise the check-in count
                        // and the nested reward count and key are read, and the key is kept for
                        // the later ad reward call.
                        if (data != null) {
                            int checkinTimes = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            JSONObject jsonObject = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int rewardCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String rewardKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            reportStatistics(checkinTimes, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The lambda captures rewardKey and checkinTimes, so the dialog's
                            // result reaches onRewardDialogResult together with the values from
                            // this response.
                            RewardResultDialog.launchWithCallback(activityRef.get(),
                                    new JsonPayloadBuilder().setSourceTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setCoverId(checkinTimes).setAdTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setSdkVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserSession.getInstance().getUserId(), UserSession.getInstance().getBalance()))
                                            .setReportUrl(StringDecoder.decode(new byte[]{}, new byte[]{})).setCount(rewardCount)
                                            .setUserAgent(StringDecoder.decode(new byte[]{}, new byte[]{})).setAutoPlay(true).setMuted(true), CheckinRewardActivity.this.getSimpleClassName(), res -> onRewardDialogResult(rewardKey, checkinTimes, res));
                            // This MMKV flag is cleared right after the dialog is launched,
                            // without waiting for the dialog's result.
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        } else {
                            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg, String rawJson) {
                        super.onError(code, msg, rawJson);
                        // A non-empty server message is shown as it is; an empty or null one is
                        // replaced by the fixed fallback text.
                        ToastUtils2.showCenteredShort(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }

    /**
     * Loads a full-screen ad with setVisible(false). A positive onResponse continues to
     * submitAndShowReward with the reward key and adCode; a negative one closes the screen.
     * onVideoShow shows the adCode placement, and onVideoSkip hands this listener to
     * NumericUtil.consumeConfig.
     */
    private void requestAdReward(String rewardKey, String adTitle, String adCode) {
        AdLoaderHelper.loadFullScreenAd(activityRef.get(), new AdConfigBuilder().setTitle(adTitle).setVisible(false), new SimpleVideoShowListener() {
            //广告平台返回请求结果。
            @Override
            public void onResponse(boolean provider, String type) {
                //成功时提交奖励请求，否则关闭页面。
                if (provider) {
                    submitAndShowReward(rewardKey, adCode);
                } else {
                    finish();
                }
            }

            //广告展示回调
            @Override
            public void onVideoShow() {
                AdLoader.showAd(activityRef.get(), adCode);
            }

            // 广告跳过
            @Override
            public void onVideoSkip() {
                NumericUtil.consumeConfig(this);
            }
        });
    }

    private void submitAndShowReward(String rewardKey, String type) {
        // Sends rewardKey as the only parameter. The finally block closes the screen on every
        // path, after a launched dialog, after the early return and after any exception.
        HttpRequest.get(ApiPaths.getApiPath(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(new JSONObject() {{
                    try {
                        put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardKey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }})
                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject res) {
                        super.onResponse(res);
                        try {
                            // The default of -1 makes a missing code count as failure. Only code
                            // 0, a data object and a positive cover id go on: code 0 with cover id
                            // 3 shows the dialog for 3, while code 0 with cover id 0 closes.
                            int code = res.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            JSONObject data = res.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int coverId = data == null ? 0 : data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (code != 0 || data == null || coverId <= 0) {
                                finish();
                                return;
                            }
                            JSONObject adInfo = res.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 显示奖励弹窗
                            RewardResultDialog.launch(activityRef.get(), new JsonPayloadBuilder()
                                    .setSourceTag(StringDecoder.decode(new byte[]{}, new byte[]{})).setCoverId(coverId)
                                    .setAdTitle(type)
                                    .setSdkVersion(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), adInfo.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                    .setMuted(true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg, String rawJson) {
                        super.onError(code, msg, rawJson);
                        finish();
                    }
                });
    }

    /**
     * The argument is the type string that requestVideoReward's ad response supplies. A constant
     * parameter of 1 is always sent; the type, slot type 4 and AdBridge's mapping of 4 are added
     * only when the type is non-empty.
     */
    private void submitRedPacketRequest(String coverId) {
        String path = StringDecoder.decode(new byte[]{}, new byte[]{-29, 9}) + coverId;
        HttpRequest request = HttpRequest.get(ApiPaths.getApiPath(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{81, 125}), 1);

        if (!TextUtils.isEmpty(coverId)) {
            int slotType = 4;
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), coverId);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), slotType);

            int adSourceCodeSign2 = AdBridge.getSlotType(slotType);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adSourceCodeSign2);
        }
        request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // This int shadows the String parameter of the same name; from here on, the
                    // cover id comes from the response.
                    int coverId = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStatistics(coverId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardResultDialog.launch(activityRef.get(), new JsonPayloadBuilder().setCoverId(coverId).setAdTitle(StringDecoder.decode(new byte[]{}, new byte[]{75, -63})).setSdkVersion(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserSession.getInstance().getUserId(), UserSession.getInstance().getBalance())).setMuted(true));
                } else {
                    ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The screen closes after both a successful dialog launch and the null-payload
                // toast.
                finish();
            }

            @Override
            public void onError(int code, String msg, String rawJson) {
                super.onError(code, msg, rawJson);
                ToastUtils2.showCenteredShort(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                finish();
            }
        });
    }

    /**
     * Fills the day arrays in day order, as updateDayStates indexes all three together. The
     * check-in info text stays hidden until startCountdown decides to show it. The button's first
     * text is a Base64-decoded string resource.
     */
    private void initViews() {
        // 顶部
        broastTv = this.findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        // 每一天背景view
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg),};

        // lottie动画view
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7),};

        //签到状态view
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state),};

        checkInInfoTv = findViewById(R.id.tv_check_in_info);
        checkInInfoTv.setVisibility(View.GONE);
        redPacketBtn = this.findViewById(R.id.btn_red_packet);

        normalBtn = findViewById(R.id.btn_normal);
        normalBtn.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);
        llParent = findViewById(R.id.ll_parent);
    }

    /**
     * Does nothing while an instance exists. The boolean extra is read in onCreate as firstLoad,
     * so a screen opened this way uses the first LiveData value and requests no refresh. The
     * result goes back to the caller under requestCode.
     */
    public static void start2(Activity activity, int requestCode) {
        if (sIsVisible) {
            return;
        }

        Intent intent = new Intent(activity, CheckinRewardActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Looks the view up on every call; an id missing from the layout makes setText throw
     * NullPointerException.
     */
    private TextView setDayCoinText(@IdRes int id, CharSequence text) {
        TextView textView = this.findViewById(id);
        textView.setText(text);
        return textView;
    }

    private void openResultPage() {
        // Reads the current LiveData value; when it is null, nothing runs: no ad is hidden, no
        // video reward is posted and no screen opens.
        CheckinInfo value = (CheckinInfo) UserSession.getInstance().getCheckinLiveData().getValue();
        if (value == null) {
            return;
        }

        AdLoader.hideAdDefault(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This activity stays alive under VideoRewardActivity, so the post still fires after two
        // seconds unless onDestroy or onCloseClick clears the handler first.
        handler.postDelayed(() -> CheckinRewardActivity.this.requestVideoReward(), 2000);
        int keepDays = value.getCheckinKeepDays();
        String extraValue;

        // Kept days 4 and 7 get fixed texts. Any other count reads the coin list at index
        // keepDays, the next day's entry: with keepDays 2 and seven entries it uses index 2. It
        // formats that value when positive and uses the fallback text otherwise, or when the index
        // is past the end of the list.
        switch (keepDays) {
            case 4:
                extraValue = StringDecoder.decode(new byte[]{}, new byte[]{14, -35});
                break;
            case 7:
                extraValue = StringDecoder.decode(new byte[]{}, new byte[]{-51, -54});
                break;
            default:
                int gold = (value.getCheckinCoinList() != null && value.getCheckinCoinList().size() > keepDays) ? (Integer) value.getCheckinCoinList().get(keepDays) : 0;
                extraValue = gold > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), gold) : StringDecoder.decode(new byte[]{}, new byte[]{-59, 67});
                break;
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        startActivity(intent);
    }

    /**
     * Removes every pending runnable (ticker, auto check-in, delayed video reward) before
     * reporting and closing.
     */
    private void onCloseClick(View v) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Shows an ad placement on the given activity; it does not open this screen.
     */
    public static void launchAdCheckin(Activity activity) {
        AdLoader.showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs on each accepted LiveData update and again when the countdown finishes, so every step
     * must tolerate repeats. Day views, red packet, countdown and main button are set in that
     * order, and the button's layout depends on hasRemainingCheckin at this moment.
     */
    private void bindCheckinData() {
        if (checkinInfo == null) return;
        AdLoaderHelper.showNativeAdByCode(activityRef.get(), adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(v -> onCloseClick(v));

        setupDayViews(checkinInfo.getCheckinKeepDays());
        bindRedPacketButton();
        startCountdown();
        refreshCheckinButton();

        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);
            // Despite its name, the runnable calls onCountdownTick five seconds after binding; the
            // earlier removal keeps repeated binds from queuing several.
            handler.postDelayed(autoCheckinRunnable = () -> CheckinRewardActivity.this.onCountdownTick(), 5000);
        }

        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader.showAd(activityRef.get(), adPlacementKey);
    }

    /**
     * Builds a random broadcast line, sets it on broastTv and reposts itself, so it runs until the
     * handler is cleared.
     */
    private void startRandomTicker() {
        Random random = new Random();
        String alphanumeric = "";
        // 随机生成6个字母
        for (int i = 0; i < 6; i++) {
            // Math.random() is in [0, 1), so the expression gives 'a' through 'z'.
            alphanumeric += (char) (Math.random() * 26 + 'a');
        }

        // 随机生成三位数
        int randomNumber = random.nextInt(899) + 100;
        // 按概率选择一档文案
        String tierText = "";
        int randomValue = random.nextInt(100); // 生成0到99之间的随机数

        // The integer from 0 to 99 falls into eight tiers by the thresholds: 0–15, 16–23, 24–32,
        // 33–41, 42–61, 62–70, 71–80 and 81–99, that is 16, 8, 9, 9, 20, 9, 10 and 19 of 100
        // values.
        if (randomValue <= 15) {
            tierText = StringDecoder.decode(new byte[]{-10}, new byte[]{-64, 19});
        } else if (randomValue <= 23.75) {
            tierText = StringDecoder.decode(new byte[]{}, new byte[]{-34, 35});
        } else if (randomValue <= 32.5) {
            tierText = StringDecoder.decode(new byte[]{}, new byte[]{-33, 7});
        } else if (randomValue <= 41.25) {
            tierText = StringDecoder.decode(new byte[]{}, new byte[]{102, -12});
        } else if (randomValue <= 61.25) {
            tierText = StringDecoder.decode(new byte[]{}, new byte[]{20, -59});
        } else if (randomValue <= 70) {
            tierText = StringDecoder.decode(new byte[]{}, new byte[]{-68, 5});
        } else if (randomValue <= 80) {
            tierText = StringDecoder.decode(new byte[]{}, new byte[]{12, 67});
        } else {
            tierText = StringDecoder.decode(new byte[]{-38}, new byte[]{-21, -33});
        }
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{22, 89}) + alphanumeric + randomNumber + StringDecoder.decode(new byte[]{}, new byte[]{6, 104}) + tierText + StringDecoder.decode(new byte[]{}, new byte[]{8, 87});
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        // 从第14个字符起给选中的文案着色
        style.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 14, tierText.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastTv.setText(style);

        // nextInt(4) gives 0 to 3, so the next line appears 2 to 5 seconds later.
        randomDelaySeconds = random.nextInt(4) + 2;

        if (randomTickRunnable != null) handler.removeCallbacks(randomTickRunnable);
        handler.postDelayed(randomTickRunnable = () -> CheckinRewardActivity.this.startRandomTicker(), randomDelaySeconds * 1000);
    }

    /**
     * Returns early when no data has been bound yet; otherwise coin labels are set before the day
     * states.
     */
    private void setupDayViews(int checkinKeepDays) {
        if (checkinInfo == null) return;
        setDayCoins();
        updateDayStates(checkinKeepDays);
    }

    private void setDayCoins() {
        // Runs only for a list of exactly seven entries and writes indices 0, 1, 3, 4 and 5 to
        // their day labels; with any other size, the labels keep the layout's text.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setDayCoinText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayCoinText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayCoinText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayCoinText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setDayCoinText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * The first delivery is dropped when firstLoad is false. A null value is ignored and keeps the
     * current data, and a check-in reported as not open closes the screen before anything is
     * bound.
     */
    private void onCheckinInfoChanged(CheckinInfo result) {
        if (!firstLoad) {
            firstLoad = true;
            return;
        }

        if (result != null) {
            this.checkinInfo = result;
            if (!this.checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRedPacketBtn = this.checkinInfo.isDisplayRPBtn();

            bindCheckinData();
        }
    }

    /**
     * Loads a hidden full-screen ad as requestAdReward does, but a positive response passes the
     * ad's type string to submitRedPacketRequest, and failure closes the screen.
     */
    private void requestVideoReward() {
        AdLoaderHelper.loadFullScreenAd(activityRef.get(), new AdConfigBuilder().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setVisible(false), new SimpleVideoShowListener() {
            //广告平台返回请求结果。
            @Override
            public void onResponse(boolean provider, String type) {
                //成功时提交奖励请求，否则关闭页面。
                if (provider) {
                    submitRedPacketRequest(type);
                } else {
                    finish();
                }
            }

            //广告展示回调
            @Override
            public void onVideoShow() {
                AdLoader.showAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 广告跳过
            @Override
            public void onVideoSkip() {
                NumericUtil.consumeConfig(this);
            }
        });
    }

    /**
     * With no countdown left, it reports and schedules the reward flow; while a countdown runs, it
     * only sends the report.
     */
    private void onCountdownTick() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduleRewardRequest();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * In plain mode the red packet is hidden. In red-packet mode its drawable and pulse follow
     * hasRemainingCheckin. The listener is set in both cases.
     */
    private void bindRedPacketButton() {
        if (displayRedPacketBtn) {
            if (!hasRemainingCheckin()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(v -> onRedPacketClick(v));
    }

    /**
     * Visits at most min(keepDays, 7) days. When check-ins remain, the day equal to keepDays gets
     * the green style, the remaining count and a looping Lottie, and earlier days are gray. For
     * example, keepDays 3 with 2 remaining gives gray days 1–2 and a green day 3. With 0
     * remaining, every visited day is gray, and keepDays 0 changes nothing.
     */
    private void updateDayStates(int checkinKeepDays) {
        // true:全部完成了
        boolean isCheckinFinished = checkinInfo.getCheckinRemain() == 0;
        // 不超过天数视图的个数
        int maxDays = Math.min(checkinKeepDays, dayStateViews.length);

        for (int dayIndex = 0; dayIndex < maxDays; dayIndex++) {
            int dayNumber = dayIndex + 1;
            boolean isSeventhDay = dayNumber == 7;
            TextView dayStateView = dayStateViews[dayIndex];

            if (dayNumber == checkinKeepDays && !isCheckinFinished) {
                dayStateView.setBackgroundResource(isSeventhDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayStateView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinRemain() + StringDecoder.decode(new byte[]{}, new byte[]{}));


                LottieAnimationView lottieAnimationView = dayLottieViews[dayIndex];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // The infinite repeat count is set after playAnimation has started.
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 use their own gray backgrounds; every other day uses the shared
                // dark one.
                dayBgViews[dayIndex].setBackgroundResource(dayIndex + 1 == 3 ? R.drawable.five_gray : isSeventhDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayStateView.setBackgroundResource(isSeventhDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayStateView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * True only for loaded data with no countdown left and a positive remaining count; null data
     * gives false.
     */
    public boolean hasRemainingCheckin() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Needs bound data (only bindCheckinData calls it). A claimable check-in hides the text, zero
     * remaining shows a fixed text, and any other state counts down. For example, a countdown of
     * 90 runs a 90 000 ms timer ticking each second, and its onFinish sets the countdown to 0 and
     * rebinds, which switches the screen to the claimable state.
     */
    private void startCountdown() {
        if (!hasRemainingCheckin()) {
            checkInInfoTv.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkInInfoTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                checkInInfoTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).format(checkinInfo.getCheckinCountdown()));
                // Cancels any running timer before starting a new one, so repeated binds never
                // leave two timers writing the same text.
                if (countDownTimer != null) countDownTimer.cancel();
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Converts the remaining milliseconds to whole seconds for the formatter.
                        checkInInfoTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).format((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        checkinInfo.setCheckinCountdown(0);
                        bindCheckinData();
                    }
                }.start();
            }
        } else {
            checkInInfoTv.setVisibility(View.GONE);
        }
    }

    private void reportStatistics(int checkinTimes, String status) {
        // Needs a non-null checkinInfo, as every report carries its check-in count, kept days and
        // countdown state plus the user id.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{-87, 89}), checkinInfo.getCheckinTimes()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinKeepDays()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), UserSession.getInstance().getUserId()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));


        // A count of 0 and an empty status are left out of the event, not sent as values.
        if (checkinTimes != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinTimes);
        }
        if (!QfqStringUtil.isStringEmpty(status)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        }
        statistics.send();
    }

    /**
     * Every close path goes through here, so the exit animation is always turned off.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the layout are applied.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // Set before any ad, dialog or HTTP call is made, because their callbacks read it.
        activityRef = new WeakReference<>(this);

        initViews();
        startRandomTicker();
        sIsVisible = true;

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, firstLoad keeps its field value of false.
            firstLoad = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLoad);
        }

        if (!firstLoad) {
            // Only a screen opened without the extra asks for fresh data; the current LiveData
            // value delivered on observe is then skipped.
            UserSession.getInstance().refreshCheckin(null, 0);
        }
        // Observing with this activity as the lifecycle owner stops deliveries after it is
        // destroyed.
        UserSession.getInstance().getCheckinLiveData().observe(this, result -> CheckinRewardActivity.this.onCheckinInfoChanged(result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending runnable and cancels the timer, so no callback touches the views
        // after destruction.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
        sIsVisible = false;
    }
}
