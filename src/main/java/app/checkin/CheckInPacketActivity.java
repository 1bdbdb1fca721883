/*
 * Shows a check-in reward screen whose message is built from the session's check-in data, then
 * leads to a video ad and a reward claim. onCreate reads the check-in info and highlights part of
 * the text with a size span. It wires the open view to a throttled showVideoAd, on the first tap
 * or 1.5 s after creation. A loaded ad sends its JSON string through requestReward to claimReward,
 * which issues the claim request. On success it records a statistics event through reportReward
 * and sendReward, and launches a further ad. The shared handler holds only the delayed binding and
 * is cleared before the ad starts and on destroy.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import app.ads.loader.AdLoaderHelper;
import app.reward.CheckinInfo;
import app.sdk.core.net.HttpRequest;

import org.json.JSONObject;

import analytics.sensors.AdBridge;

import codec.StringDecoder;

import ads.feed.AdConfigBuilder;
import ads.feed.NumericUtil;
import ads.feed.JsonPayloadBuilder;
import ads.feed.SimpleVideoShowListener;

import app.util3.AdLoader;
import app.util3.StatusBarHelper;
import app.util3.ToastUtils2;

import app.checkin2.ApiPaths;
import app.checkin2.UserSession;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包 激励视频
 */
public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Static flag other classes can read; it becomes true in onCreate and is cleared only when the
     * full-screen ad reports its result.
     */
    public static boolean isShowing = false;
    /**
     * Created on the thread that builds the activity; its only queued work is the delayed
     * bindOpenButton from onCreate.
     */
    private Handler handler = new Handler();

    private void showVideoAd() {
        // Drops the pending 1.5 s rebinding so it cannot rewire the open view once the ad flow has
        // begun.
        handler.removeCallbacksAndMessages(null);
        AdLoaderHelper.loadFullScreenAd(this, new AdConfigBuilder().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setVisible(false), new SimpleVideoShowListener() {
            @Override
            public void onResponse(boolean loaded, String json) {
                // A loaded ad passes its JSON string on as the claim code; a failed load closes
                // the screen without any claim.
                if (loaded) {
                    requestReward(CheckInPacketActivity.this, json);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                // Runs after either branch, so the flag is reset whether or not the ad loaded.
                isShowing = false;
            }

            @Override
            public void onVideoShow() {
                if (!AdLoader.canShowAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLoader.showAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                NumericUtil.consumeConfig(this);
            }
        });


    }

    private void bindOpenButton() {
        // Hands the open view to QfqFunctionUtil.throttle with showVideoAd and a 2000 ms interval.
        View innerView = findViewById(R.id.iv_open);
        QfqFunctionUtil.throttle(innerView, () -> showVideoAd(), 2000L);
    }

    /**
     * Does not call showVideoAd directly; it only delegates to bindOpenButton.
     */
    private void onOpenClicked(View v) {
        bindOpenButton();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition on every close path, including
        // after the claim request and after a failed ad load.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the layout is inflated.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isShowing = true;
        // Reads the LiveData's current value synchronously; with no check-in data the screen
        // closes before any view is bound.
        CheckinInfo config = (CheckinInfo) UserSession.getInstance().getCheckinLiveData().getValue();
        if (config == null) {
            finish();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int checkinDay = config.getCheckinKeepDays();
        // start and end are the character range enlarged 1.8x, with end exclusive, so by default
        // only index 2 is enlarged.
        int start = 2;
        int end = 3;
        // Days 4 and 7 use fixed texts; day 7 widens the range to indices 2 and 3.
        if (checkinDay == 4) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (checkinDay == 7) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            end = 4;
        } else {
            // Only a list of exactly seven entries is indexed by the day count; otherwise a fixed
            // fallback text is used.
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                try {
                    // An index outside 0 to 6 throws here, and the catch leaves the builder
                    // without this text.
                    String coinName = config.getCheckinCoinList().get(checkinDay).toString();
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + coinName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The span covers the inserted coin text, e.g. a coinName of "120" gives end
                    // 5, so indices 2 to 4 are enlarged.
                    end = coinName.length() + start;
                } catch (Exception ignored) {
                }
            } else {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // INCLUSIVE_EXCLUSIVE means text later inserted at start takes the span and text at end
        // does not.
        builder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(builder);

        View open = findViewById(R.id.iv_open);
        open.setOnClickListener(this::onOpenClicked);

        // The open view gets its throttled binding after 1.5 s even if it is never tapped.
        handler.postDelayed(this::bindOpenButton, 1500L);

        if (!AdLoader.isAdPaused(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The default ad for this key is hidden only when AdLoader reports it is not paused.
            AdLoader.hideAdDefault(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        TextView tv_title = findViewById(R.id.tv_title);
        // The title and description resources hold Base64 text that is decoded at runtime.
        tv_title.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        TextView tv_desc = findViewById(R.id.tv_desc);
        tv_desc.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    @Override
    public void onDestroy() {
        // Removes the delayed binding so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    private void claimReward(String code) {
        StringDecoder.decode(new byte[]{}, new byte[]{43, -48});
        String reportSource = StringDecoder.decode(new byte[]{}, new byte[]{125, 53}) + code;
        // GET request to the configured API path with one fixed parameter set to 1; the
        // claim-specific parameters follow only when a code is present.
        HttpRequest request = HttpRequest.get(ApiPaths.getApiPath(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        // A null or empty code sends the request with the base parameter alone.
        if(!TextUtils.isEmpty(code)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            // The slot type is looked up for the same value 4 sent in the previous parameter.
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBridge.getSlotType(4));
        }
        request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String err, String appendErr) {
                super.onError(code, err, appendErr);
                // Shows the server's message, or a fixed fallback when it is empty.
                ToastUtils2.showCenteredShort(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(err)? StringDecoder.decode(new byte[]{}, new byte[]{}) : err);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when the key is absent, and sendReward then leaves out the
                    // numeric parameter.
                    int award = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportReward(CheckInPacketActivity.this, award, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 展示激励广告
                    AdLoaderHelper.launchAd(CheckInPacketActivity.this, "", new JsonPayloadBuilder()
                            .setSourceTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setCoverId(award).setAdTitle(StringDecoder.decode(new byte[]{}, new byte[]{5, 77})).setSdkVersion(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    UserSession.getInstance().getUserId(), UserSession.getInstance().getSessionKey())).setClickable(true).setMuted(true), null);


                } else {
                    // A success callback with no body gets a fallback toast instead of a reward.
                    ToastUtils2.showCenteredShort(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish(boolean canceled) {
                super.onFinish(canceled);
                // The screen closes once the request finishes, whatever its result.
                CheckInPacketActivity.this.finish();
            }
        });
    }
    /**
     * Static forwarder that lets the anonymous callbacks reach the private sendReward.
     */
    public static void reportReward(CheckInPacketActivity activity, int i, String str) {
        activity.sendReward(i, str);
    }

    /**
     * Static forwarder from the ad callback to the private claimReward.
     */
    public static void requestReward(CheckInPacketActivity activity, String code) {
        activity.claimReward(code);
    }


    private void sendReward(int i, String str) {
        // Adds the numeric value only when it is non-zero and the text only when it is not empty,
        // then sends; e.g. (0, "") sends the event with neither parameter.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (i != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        }
        if (!QfqStringUtil.isStringEmpty(str)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        statistics.send();
    }
}
