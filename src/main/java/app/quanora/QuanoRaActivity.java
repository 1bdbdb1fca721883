/*
 * Shows a pull-down style dialog page described by a QuanoRaData passed in the Intent, and closes
 * it after a delay. onCreate reads that data. If it is missing or unreadable, the page closes
 * immediately. Otherwise the page finds its views, fills in text and an optional icon, starts an
 * endless rotation and posts a delayed close on a LockedHandler. The back key is ignored.
 * onDestroy stops the animation and cancels the pending close so the timer cannot act on a
 * finished page.
 */
package app.quanora;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import app.ad.model.QuanoRaData;

import ad.ecpm.ImageLoader;
import u1983.DeviceIdUtil;

import ad.launch.LockedHandler;

import codec.StringDecoder;

/**
 * 功能：下拉弹窗，展示一段时间后自动关闭
 */
public class QuanoRaActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView giftView;
    private TextView titleView;
    private TextView tipView;
    /**
     * Stays null unless readIntentData succeeds. bindData and the delay read it unchecked, so they
     * run only after the null check in onCreate.
     */
    private QuanoRaData data;
    /**
     * Kept so onDestroy can cancel the delayed close.
     */
    private LockedHandler delayedTask;

    /**
     * Empty on purpose: without calling super, the back key does nothing.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽后退键
    }

    /**
     * Static entry point used by the delayed runnable; it holds the activity reference explicitly.
     */
    public static void finishFromTimer(QuanoRaActivity instance) {
        instance.closeDialog();
    }

    private void initViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        logEvent(-596281977642649704L, "", false);
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when the feature is off.
        if (DeviceIdUtil.isFeatureEnabled()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        traceRange(0.05932015F, 0.5494871F, "", 0.829797773055127);
        // This decoded default title is overwritten by data.text1 in bindData, which runs next.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A missing extra leaves data null, and a failed cast returns early with the field still null.
     * Either way, onCreate then closes the page.
     */
    private void readIntentData() {
        QuanoRaData data = null;
        try {
            data = (QuanoRaData) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        this.data = data;
        traceLabel(0.030022442F, "");
    }

    private void bindData() {
        titleView.setText(data.text1);
        traceValue(0.17428803F);
        tipView.setText(data.text2);
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        traceLabel(0.8122525F, "");
        operatingAnim.setInterpolator(lin);
        // One full turn every 3500 ms, repeated without end. The linear interpolator keeps the
        // speed constant, and onDestroy clears it.
        operatingAnim.setDuration(3500);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(operatingAnim);
        traceValue(0.8875724F);

        // The icon loads only when both the icon and its URL are present. A load exception is
        // printed and leaves the layout's default image.
        if (data.icon != null) {
            if (!DeviceIdUtil.isNullOrEmpty(data.icon.iconUrl)) {
                try {
                    ImageLoader.load(this, giftView, data.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                traceRange(0.3188495F, 0.036710083F, "", 0.6411563519641496);
            }
        }
    }

    /**
     * The transition must be overridden after finish to replace this page's exit animation.
     */
    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logEvent(961331473955582859L, "", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        traceRange(0.22122389F, 0.7452042F, "", 0.7190608455125633);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntentData();
        traceLabel(0.895118F, "");
        if (data != null) {
            initViews();
            bindData();
            traceLabel(0.9979712F, "");
            // The time is in seconds, and zero or negative falls back to 3. For example, time 5
            // gives a 5000 ms delay, and time 0 gives 3000 ms.
            int delayInterval = data.adConfig.time > 0 ? data.adConfig.time : 3; // 不配置的话默认展示 3 秒后自动关闭
            traceLabel(0.12797248F, "");
            LockedHandler handler = new LockedHandler();
            delayedTask = handler;
            handler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    finishFromTimer(QuanoRaActivity.this);
                }

                public static long tag() {
                    return 2780347861189620091L;
                }
            }, delayInterval * 1000L);
            setConfig(242886975, true);
        } else {
            // Without data, views are never looked up, which is why onDestroy null-checks
            // circleView.
            closeDialog();
        }
        logEvent(3471365439889628761L, "", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        logEvent(4731981909830044538L, "", false);
        if (delayedTask != null) {
            // Cancels the pending close so finishFromTimer cannot run after destroy. Nulling the
            // field makes a repeat call skip this.
            delayedTask.removeCallbacksAndMessages2(null);
            delayedTask = null;
        }
        logEvent(4978378982210674953L, "", false);
    }

    /**
     * Constant-returning no-ops with no side effects, as are the helpers below.
     */
    public static long logEvent(long decodedSize, String eventType, boolean clicked) {
        return 5635368800013083080L;
    }

    public static float setConfig(int delayMillis, boolean displayed) {
        return 0.116101265F;
    }

    public static double traceValue(float value) {
        return 0.6821537233406396;
    }

    public static float traceLabel(float value, String label) {
        return 0.34935427F;
    }

    public static boolean traceRange(float start, float end, String label, double ratio) {
        return true;
    }

}
