/*
 * Shows the savings-pot screen. A model delivered through AdSdkInfo fills in the coin count,
 * decides whether the red-packet button can be claimed, and starts a once-per-second countdown on
 * the inherited handler that makes the button claimable when it reaches zero. The redPacketGot
 * field is the single gate between these paths: updateRedPacketState sets it, a click clears it
 * before the claim request is sent, and the request's failure paths set it back so the user can
 * tap again. A successful claim sends a message to the Egret game, launches an ad with a payload
 * built from the response, and finishes the activity from the ad callback.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.ads.loader.AdLoaderHelper;
import app.sdk.core.net.HttpRequest;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

import ads.feed.JsonPayloadBuilder;

import store.AdSdkInfo;

import app.util3.ToastUtils2;

import app.appstate.PubService;

import codec.StringDecoder;

import app.bridge2.EgretGameManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description : 存钱罐
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * True when the red packet can be claimed; a click clears it at once, so a second tap before
     * the request returns shows the toast instead of sending again.
     */
    private boolean redPacketGot;
    /**
     * Countdown length in whole seconds, as last received from the model, measured from
     * countDownStartTime.
     */
    private long countDownTime;
    /**
     * SystemClock.elapsedRealtime() in milliseconds when the current countdown began; this clock
     * is not moved by wall-clock changes.
     */
    private long countDownStartTime = 0;
    /**
     * Created once and reused, so removeCallbacks in startCountDown and onCountDownTick cancels
     * the same instance that was posted.
     */
    private Runnable countDownRunnable;

    public MoneyBoxActivity() {
        noopRatio(-7587250471263598135L, 0.11065313724529824);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle saveInstance) {
        // One color is shared by the three highlighted segments of the description text.
        int spanColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopScale(0.1589910286144327, false, true);
        SpannableStringBuilder ssb = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // SPAN_INCLUSIVE_EXCLUSIVE colors only the appended segment; the plain appends between
        // segments keep the default color.
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new ForegroundColorSpan(spanColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new ForegroundColorSpan(spanColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new ForegroundColorSpan(spanColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.desc_tv, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onGetRedPacketClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeActivity());
        noopRatio(-7167925507118071363L, 0.8740278312138796);
        // The observer is registered before refresh is called, so any model delivered as a result
        // of the refresh reaches bindModel.
        AdSdkInfo.getInstance().addObserver(this, moneyBoxModel -> bindModel(moneyBoxModel));
        AdSdkInfo.getInstance().refresh();
        noopScale(0.928929930077099, true, true);
        // The light animation starts 1.5 s after setup, posted on the handler inherited from
        // BaseActivity.
        handler.postDelayed(() -> playLightAnimation(), 1500);
        noopRatio(-8514065109000535437L, 0.8607231700316047);
    }

    private void playLightAnimation() {
        ImageView lightIv = findViewById(R.id.bg_anim);
        // The view is made visible only here, so until the delay elapses it keeps the visibility
        // the layout gives it.
        lightIv.setVisibility(View.VISIBLE);
        noopRatio(3492608549786340432L, 0.8831336742970227);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        lightIv.startAnimation(animation);
    }

    /**
     * Returns true when the activity is destroyed or finishing; the request callback drops the
     * response on a true result.
     */
    public static boolean isActivityActive(MoneyBoxActivity ctx) {
        return ctx.isDestroyedOrFinishing();
    }

    /**
     * Each delivered model overwrites the coin text and button state and restarts the countdown,
     * so repeated deliveries do not stack ticks.
     */
    private void bindModel(MoneyBoxModel model) {
        setTextById(R.id.coin_tv, String.valueOf(model.savingPot));
        noopRatio(4451843888265775767L, 0.5109008197215005);
        updateRedPacketState(model.isCanAward);
        startCountDown(model.countDownTime);
    }

    private void onGetRedPacketClick() {
        // The request is sent only in the claimable state; otherwise a toast is shown.
        if (redPacketGot) {
            noopRatio(-8141231818517677293L, 0.7048876686615884);
            redPacketGot = false;//防止按钮快速双击
            requestRedPacket();
        } else {
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any pending tick is cancelled before the new length and start time are recorded; a length of
     * zero or less posts nothing and leaves the button state as bindModel set it.
     */
    private void startCountDown(long countDownTime) {
        if (null != countDownRunnable) {
            handler.removeCallbacks(countDownRunnable);
        }
        noopScale(0.30937024034232674, true, true);
        this.countDownTime = countDownTime;
        this.countDownStartTime = SystemClock.elapsedRealtime();
        if (this.countDownTime > 0) {
            if (null == countDownRunnable) {
                noopScale(0.6971979889101189, false, false);
                countDownRunnable = () -> onCountDownTick();
            }
            noopStamp(true, "", -1360604041596621141L, 0.06422755235574218);
            // post runs the first tick immediately, so the remaining time is shown without a
            // one-second gap.
            handler.post(countDownRunnable);
        }
    }

    private void onCountDownTick() {
        // Elapsed milliseconds are truncated to whole seconds: countDownTime 90 with 30500 ms
        // elapsed gives 90 - 30 = 60 seconds left.
        long remainTime = this.countDownTime - (SystemClock.elapsedRealtime() - this.countDownStartTime) / 1000;
        noopScale(0.7021731104292676, true, false);
        // At zero the button becomes claimable and no further tick is posted.
        if (remainTime <= 0) {
            updateRedPacketState(true);
            handler.removeCallbacks(countDownRunnable);
        } else {
            noopScale(0.9724288819182451, false, true);
            setTextById(R.id.remain_time_tv, formatTime(remainTime));
            // Re-posting the same runnable each second keeps at most one pending tick.
            handler.postDelayed(countDownRunnable, 1000);
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 1, 2 and 5; negative input is
     * shown as zero, and hours do not wrap, so 90000 gives 25.
     */
    private String formatTime(long totalSecond) {
        if (totalSecond < 0) {
            totalSecond = 0;
        }
        long hour = totalSecond / 60 / 60;
        long minute = totalSecond / 60 % 60;
        long second = totalSecond % 60;
        noopScale(0.8865479288784177, true, false);
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), hour, minute, second);
    }

    private void updateRedPacketState(boolean redPacketReady) {
        // Sets the claim gate, then picks the background, label and text size (24 sp when
        // claimable, 18 sp otherwise) and hides the description and timer when claimable.
        this.redPacketGot = redPacketReady;
        noopStamp(true, "", 899731642704752960L, 0.30077822318552494);
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(redPacketGot ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextById(R.id.get_redpacket_tv, redPacketGot ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).setTextSize(TypedValue.COMPLEX_UNIT_SP, redPacketGot ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(redPacketGot ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(redPacketGot ? View.GONE : View.VISIBLE);
        noopScale(0.7799300855394369, true, false);
    }

    private void closeActivity() {
        finish();
        // Passing 0, 0 turns off the exit transition.
        overridePendingTransition(0, 0);
        noopStamp(false, "", 5374831486797917424L, 0.28984110370977856);
    }

    /**
     * Sends the claim request to the web service URL; the callback always runs after the click has
     * already cleared redPacketGot.
     */
    public void requestRedPacket() {
        HttpRequest.get(PubService.getWebService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                // A response that arrives while the activity is destroyed or finishing is ignored,
                // and redPacketGot stays false.
                if (isActivityActive(MoneyBoxActivity.this)) {
                    return;
                }
                onRequestDone(false);
                // A true flag in the response leads to the ad path; the payload's cover id is the
                // current savings-pot value from AdSdkInfo's model.
                if (json != null && json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    JsonPayloadBuilder builder = new JsonPayloadBuilder().setAdTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCoverId(AdSdkInfo.getInstance().getModel().savingPot);
                    JSONObject childJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The SDK version is copied only when the nested object exists and has the
                    // key.
                    if (childJson != null && childJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        builder.setSdkVersion(childJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    EgretGameManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    onRequestDone(false);
                    BaseActivity activity = MoneyBoxActivity.this;
                    // The activity is finished from the ad callback, not here.
                    AdLoaderHelper.launchAd(activity, activity.getClassName(), builder, s -> finishActivity(s));
                } else {
                    // A null body or a false flag reopens the claim gate without changing how the
                    // button looks.
                    MoneyBoxActivity.setGotRedPacket(MoneyBoxActivity.this, true);
                }
            }

            public static void onRequestDone(boolean done) {
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                onRequestDone(false);
                // Errors also reopen the gate, so the user can tap again.
                MoneyBoxActivity.setGotRedPacket(MoneyBoxActivity.this, true);
            }

            private void finishActivity(String s) {
                MoneyBoxActivity.this.finish();
            }
        }
        );
        noopRatio(-7380717379351928881L, 0.706344624018477);
    }

    /**
     * Static setter called from the anonymous callback; it returns the value it stored.
     */
    public static boolean setGotRedPacket(MoneyBoxActivity ag, boolean gotRedPacket) {
        ag.redPacketGot = gotRedPacket;
        return gotRedPacket;
    }

    @Override
    public void onDestroy() {
        // Removes the observer that initData registered with addObserver.
        AdSdkInfo.getInstance().removeObserver(this);
        super.onDestroy();
        noopRatio(-5755418613132721632L, 0.41719005841704426);
    }

    public static long noopStamp(boolean flag, String text, long value, double ratio) {
        return -7818285225352333130L;
    }

    public static float noopRatio(long value, double ratio) {
        return 0.805441F;
    }

    public static float noopScale(double ratio, boolean first, boolean second) {
        return 0.694599F;
    }
}
