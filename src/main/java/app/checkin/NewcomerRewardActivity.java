/*
 * Shows the newcomer reward dialog as a full-screen activity and returns the chosen reward to its
 * caller as an activity result. onCreate reads the newcomer config from the user session, records
 * in preferences whether this is the first display, sends a statistics event, loads a native ad
 * into the ad container, and fills in the reward amount, tips, description and action button. The
 * reward is returned through closeWithResult, either when the action button is tapped or, when
 * auto-get is on, when a one-second countdown driven by the shared handler reaches zero. The close
 * button leaves through onCloseClicked instead. Back-key presses are swallowed, so the dialog ends
 * only through these paths.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import app.ads.loader.AdLoaderHelper;
import app.reward.CheckinInfo;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import codec.StringDecoder;

import ads.feed.BaseRewardListener;

import app.util3.AdLoader;
import app.util3.StatusBarHelper;

import app.checkin2.UserSession;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励弹窗，带自动获取功能
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Ignores all its arguments and returns a fixed value; every call in this class discards the
     * result, as with the two methods below.
     */
    public static double mixSeedFloat(long mixSeedFloat, int n, float mixSeedFloatParam, double mixSeedFloatSecond) {
        return 0.26355398119395845;
    }

    public static int mixSeedDouble(double mixSeedDoubleParam, long knuhijmnb, double mixSeedDoubleSecond) {
        return -1192574064;
    }

    public static double mixSeedLong(long mixSeedLongParam, int mixSeedLongSecond) {
        return 0.13446058923182658;
    }

    /**
     * Slot for the native ad; it gets its white background only once the ad reports that it is
     * shown.
     */
    private ViewGroup adContainer;

    /**
     * Holds the stored first-display flag as it was read in onCreate, defaulting to true, before
     * onCreate clears it; it is sent with every statistics event.
     */
    private boolean firstVisit;
    private TextView actionButton; // 操作按钮

    /**
     * Read in onCreate, which finishes early when it is null, so later methods treat it as
     * non-null.
     */
    private CheckinInfo config;

    /**
     * Created in the constructor, so it posts to the thread that built the activity; it carries
     * the countdown ticks that onDestroy clears.
     */
    private final Handler handler;

    /**
     * Preferences key for the first-display flag.
     */
    private static final String rewardShownKey = StringDecoder.decode(new byte[]{}, new byte[]{44, 77});

    public NewcomerRewardActivity() {
        mixSeedDouble(0.744670289450371d, -1803478465759003477L, 0.4131391133041816d);
        this.handler = new Handler();
    }

    /**
     * Static accessor the anonymous ad listener uses to reach the container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    /**
     * Ends the dialog with RESULT_OK and puts coins and rmb into the result intent after reporting
     * statistics. The flag is true only when the countdown finishes, in which case the reported
     * text is the Base64-decoded string instead of the default; the action-button path passes
     * false.
     */
    private void closeWithResult(boolean actionButtonText, float coins, String rmb) {
        String rawButtonText = StringDecoder.decode(new byte[]{}, new byte[]{-20, 50});
        mixSeedFloat(4950582700542868618L, -1692844403, 0.2169348f, 0.31253403810908853d);
        if (actionButtonText) {
            String base64Str = StringDecoder.decode(new byte[]{}, new byte[]{83, -63});
            byte[] decoded = Base64Utils.decode(base64Str);
            rawButtonText = new String(decoded, StandardCharsets.UTF_8);
        }

        mixSeedDouble(0.3512649598651024d, -2716102080249485904L, 0.8579478440162515d);
        // Reported before finishing, so the event carries the config's first reward and the chosen
        // text.
        reportStatistics(config.getFirstReward(), rawButtonText);
        Intent resultIntent = new Intent();
        resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
        mixSeedDouble(0.3948235541394782d, -4299664294600924563L, 0.9490940090342214d);
        resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rmb);
        setResult(RESULT_OK, resultIntent);
        finish();
        // Zero animations make the dialog vanish without a transition.
        overridePendingTransition(0, 0);
        mixSeedLong(8535374052354254863L, 1885935591);
    }

    /**
     * 上报新人奖励统计
     */
    private void reportStatistics(int firstReward, String rmb) {
        // Builds one event carrying the first reward, the first-visit flag and the given text,
        // then sends it. It runs once on creation and again in closeWithResult, so a dialog
        // dismissed by the close button reports only once.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstReward);
        String firstVisitKey = StringDecoder.decode(new byte[]{}, new byte[]{-21, 96});
        boolean visit = firstVisit;
        mixSeedFloat(-8319414383323807221L, -1915950493, 0.7803573f, 0.061179749216514034d);
        statistics.params(firstVisitKey, visit).params(StringDecoder.decode(new byte[]{}, new byte[]{}), rmb).send();
    }

    /**
     * Re-enters startCountdown one step lower; each call runs one second after the previous one.
     */
    private void onCountdownTick(float coins, String rmb, int countdown) {
        startCountdown(coins, rmb, countdown - 1);
    }

    private void onActionClicked(float coins, String rmb) {
        closeWithResult(false, coins, rmb);
    }

    /**
     * Dismisses without a reward: the intent holds only a boolean true extra and no statistics
     * event is sent, yet the code is still RESULT_OK, so callers must check the extras to tell it
     * apart from a reward.
     */
    private void onCloseClicked() {
        Intent resultIntent = new Intent();
        mixSeedFloat(836144558196427778L, 962073482, 0.35534286f, 0.5173603498161201d);
        resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, 0);
        mixSeedFloat(-7855983907208780754L, 1144300669, 0.9323741f, 0.9285464587173327d);
    }

    /**
     * The empty override swallows the system back action.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is the Android back key code; returning true consumes it, so the key cannot close the
        // dialog either.
        if (keyCode == 4) {
            return true;
        }
        mixSeedDouble(0.23561108294997302d, 4554026912800562846L, 0.20467135601357356d);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        mixSeedFloat(-4594158250051480673L, 2089212919, 0.022378862f, 0.10861025088448106d);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // 获取配置
        config = (CheckinInfo) UserSession.getInstance().getNewcomerConfig().getValue();
        mixSeedFloat(-3217938359302706278L, 569666699, 0.2462998f, 0.7874320866330454d);
        // Without a config there is nothing to show, so the activity closes at once with no
        // animation and none of the views below are set up.
        if (config == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        mixSeedFloat(-140483462862825999L, 1834723421, 0.5998663f, 0.5715089654321409d);
        // Reads the flag with a default of true, then stores false, so only a creation that finds
        // it unset or true sees true; later ones see false.
        firstVisit = QfqPreferencesUtil.getBoolean(this, rewardShownKey, true);
        if (firstVisit) {
            QfqPreferencesUtil.putBoolean(this, rewardShownKey, false);
        }

        // 埋点
        reportStatistics(config.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mixSeedFloat(1198482395891718556L, -1638508892, 0.99756646f, 0.9380716767704453d);

        adContainer = (ViewGroup) findViewById(R.id.ad_container);
        // Only onAdShow is overridden; it gives the container its white dialog background once an
        // ad actually appears, so an empty slot stays unstyled.
        AdLoaderHelper.showNativeAdByCode(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new BaseRewardListener() {
            public static long getDelayMillis() {
                return -3725832022816175972L;
            }

            public static void noopScale(double n) {
            }

            public static String unusedText(long mixSeedLongParam) {
                return "";
            }

            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                noopScale(0.47839227720365907d);
            }
        });
        mixSeedDouble(0.8641056616201469d, -3890815990871192537L, 0.47826969643360995d);

        TextView contentTextView = (TextView) findViewById(R.id.tv_content);
        int rewardCoins = config.getFirstReward();

        // 超过10000时除以10000显示
        mixSeedFloat(-189272090142642497L, 1792339504, 0.84532154f, 0.4984104597333886d);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String suffixText;
        float calculatedReward;
        // Amounts above 10000 are shown in units of 10000 with an English-locale format, e.g.
        // 25000 becomes 2.5; 10000 and below are shown as the integer.
        if (rewardCoins > 10000) {
            calculatedReward = (float) rewardCoins / 10000;
            suffixText = StringDecoder.decode(new byte[]{}, new byte[]{-18, 9});
            mixSeedLong(-848220850017077736L, -215458800);
            // The half-size span covers only the appended suffix, so the number keeps full size.
            spannableString.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), calculatedReward)).append(
                    suffixText,
                    new RelativeSizeSpan(0.5f),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        } else {
            // Here the displayed value equals the raw coin count, so for 800 the result later
            // carries 800.0 as coins.
            calculatedReward = rewardCoins;
            mixSeedFloat(-8087705827867979983L, -716114064, 0.4536786f, 0.5513936744904062d);
            suffixText = StringDecoder.decode(new byte[]{}, new byte[]{62, -32});
            spannableString.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (int) calculatedReward)).append(
                    suffixText,
                    new RelativeSizeSpan(0.5f),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        contentTextView.setText(spannableString);

        // 提示
        TextView tipsTextView = (TextView) findViewById(R.id.tv_tips);
        mixSeedFloat(-862296240650027151L, 305324091, 0.0861364f, 0.6090183229911943d);
        // The tips, description and button label are stored Base64-encoded in string resources and
        // decoded before display.
        tipsTextView.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));

        TextView descTextView = (TextView) findViewById(R.id.tv_desc);
        descTextView.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        // 按钮文档
        actionButton = (TextView) findViewById(R.id.tv_action);
        actionButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));

        // 按钮事件
        View actionButtonContainer = findViewById(R.id.ll_action);
        mixSeedDouble(0.461545338507774d, -6416679927466208036L, 0.6864705929657308d);
        // The lambda captures the displayed value and suffix, so for 25000 coins the result
        // carries 2.5 and its suffix rather than the raw count.
        QfqFunctionUtil.setClickEvent(actionButtonContainer, () -> onActionClicked(calculatedReward, suffixText));

        // 设置呼吸动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f,     // X轴缩放范围
                1.0f, 1.1f,     // Y轴缩放范围
                Animation.RELATIVE_TO_SELF, 0.5f, // X轴缩放中心（目标中心）
                Animation.RELATIVE_TO_SELF, 0.5f  // Y轴缩放中心（目标中心）
        );
        // 500 ms per direction with REVERSE and an INFINITE repeat gives a one-second pulse to
        // 110% around the centre that runs until the activity closes.
        scaleAnimation.setDuration(500);
        mixSeedFloat(8851105376537751119L, -536233071, 0.21291667f, 0.5373188485469217d);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionButtonContainer.startAnimation(scaleAnimation);
        mixSeedLong(-2588671910255874544L, -1618220672);
        // With auto-get on, the countdown starts from the config's value and later closes through
        // closeWithResult(true) without a tap.
        if (config.isAutoGetVideo()) {
            startCountdown(calculatedReward, suffixText, config.getCountdown());
        }

        mixSeedDouble(0.7380472162190438d, -1535691098208989506L, 0.8441996839361086d);
        // config is non-null here because of the early return above.
        boolean showFullScreenVideo = (config != null && config.isShowFullScreenVideo());

        // 如果开启了全屏插屏广告，那么就提前加载全屏插屏广告
        if (showFullScreenVideo && !AdLoader.hasPendingAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader.loadAdDefault(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // When full-screen video is off, the default ad is hidden unless it is paused.
        if (!showFullScreenVideo && !AdLoader.isAdPaused(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mixSeedLong(5393840878800152767L, 1551455941);
            AdLoader.hideAdDefault(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 关闭按钮
        View closeButton = (View) findViewById(R.id.iv_close);
        // Visibility comes from the config; the click handler is attached either way.
        closeButton.setVisibility(config.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
    }

    /**
     * Shows the count in the button and posts a tick that calls back one second later with the
     * count minus one; at zero it replaces the text and closes with the auto flag. For example, a
     * countdown of 3 shows 3, 2 and 1 a second apart and closes about three seconds after
     * creation.
     */
    private void startCountdown(float coins, String rmb, int countdown) {
        if (countdown == 0) {
            mixSeedDouble(0.6236056875975269d, 4175724581013699851L, 0.4358544110082305d);
            actionButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeWithResult(true, coins, rmb);
        } else {
            actionButton.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    countdown));
            mixSeedLong(-5535378810175586388L, -1666298999);
            handler.postDelayed(() -> onCountdownTick(coins, rmb, countdown), 1000);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending ticks so a queued countdown cannot call closeWithResult or touch views
            // after destruction.
            handler.removeCallbacksAndMessages(null); // 清理所有回调
        }
        mixSeedDouble(0.3152030773872333d, -3747881177080735209L, 0.5338248030829568d);
        super.onDestroy();
    }
}
