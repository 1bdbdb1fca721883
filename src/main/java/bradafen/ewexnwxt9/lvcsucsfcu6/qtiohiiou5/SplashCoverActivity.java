/*
 * Hosts a full-screen, untitled transition screen for a splash ad. launch starts it with three
 * extras, a payload string and two flags, which onCreate reads back. onCreate then sets up the
 * window, inflates the layout and registers a status listener with the SplashManager singleton.
 * After that it asks SplashManager to show the ad inside the splash container. Any status change
 * reported to the listener finishes the activity without an exit animation, and the back key is
 * swallowed.
 */
package bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.talrolor.promotion.R;

import codec.StringDecoder;

import annotations.SavedStateHint;

import app.util3.StatusBarHelper;
import app.sdk.module.splash.SplashManager;

import ui.util.StatusListener;

/**
 * <pre>
 *     desc   : 开屏广告的过渡页面
 * </pre>
 */
public class SplashCoverActivity extends FragmentActivity {

    private String payload;
    private boolean transparentPadding;
    private boolean showNotice;
    public static void trace(final long j) {
    }

    public static long elapsedTime() {
        return 4101290822807467250L;
    }

    public static int checksum(String str, long j, int i, int i2) {
        return -599272152;
    }

    public static String logEvent(String str) {
        return "";
    }

    public static int computeKey(final long j, long j2, long j3) {
        return 1621638623;
    }

    /**
     * payload gets an initial decoded value, which onCreate replaces only when getIntent() is
     * non-null.
     */
    public SplashCoverActivity() {
        logEvent("");
        this.payload = StringDecoder.decode(new byte[0], new byte[]{127, 7});
    }

    /**
     * These extra keys must match the ones read in onCreate, where both flags default to false if
     * they are absent.
     */
    public static void launch(Activity activity, String payload, boolean transparentPadding, boolean showNotice) {
        activity.startActivity(new Intent(activity, SplashCoverActivity.class)
                .putExtra(StringDecoder.decode(new byte[0], new byte[0]), payload)
                .putExtra(StringDecoder.decode(new byte[0], new byte[]{24, 75}), transparentPadding)
                .putExtra(StringDecoder.decode(new byte[0], new byte[0]), showNotice));
        trace(-5910305095738486426L);
    }

    @Override
    public void onCreate(@Nullable @SavedStateHint Bundle savedInstanceState) {
        // This suppresses the entry animation. requestWindowFeature below must stay ahead of
        // setContentView, because the platform rejects feature requests once content has been
        // added.
        overridePendingTransition(0, 0);
        trace(-7481479980922654544L);
        // 状态栏全屏
        StatusBarHelper.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // 无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logEvent("bptomnaue");
        setContentView(R.layout.activity_qfq_splash_cover);

        if (getIntent() != null) {
            payload = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            transparentPadding = getIntent().getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
            showNotice = getIntent().getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
        }
        trace(5339786495305518820L);
        ViewGroup includeSplashLayout = findViewById(R.id.splash_container);
        includeSplashLayout.setTag(StringDecoder.decode(new byte[0], new byte[0]));
        // With transparentPadding set, all padding on the container is cleared; otherwise the
        // layout's own padding stays.
        if (transparentPadding) {
            includeSplashLayout.setPadding(0, 0, 0, 0);
        }
        logEvent("");
        // The listener is registered before showSplashAd is called, and any status value passed to
        // onStatusChanged closes this activity.
        SplashManager.getInstance().addListenerAt(0, new StatusListener() {

            @Override
            public void onEvent(String str, String str2, String str3) {
            }

            public static float scaleValue(float f, String str, String str2, long j) {
                return 0.79138654f;
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean checkFlag(boolean z, long j, float f, boolean z2) {
                return true;
            }

            /**
             * 启动页隐藏
             */
            @Override
            public void onStatusChanged(int status) {
                // finish comes first, and the overridePendingTransition(0, 0) that follows
                // suppresses the exit animation for that finish.
                SplashCoverActivity.this.finish();
                scaleValue(0.6487117F, "", "", -3430551340196648487L);
                // 不需要动画
                SplashCoverActivity.this.overridePendingTransition(0, 0);
            }
        });
        // The fourth argument to showSplashAd is true exactly when payload does not equal the
        // decoded comparison string.
        computeKey(-5372793973913556492L, 1616458137867732959L, 8479963633742604006L);
        // 显示开屏广告页面
        SplashManager.getInstance().showSplashAd(this, includeSplashLayout, payload,
                !StringDecoder.decode(new byte[0], new byte[0]).equals(payload), showNotice);
    }

    @Override
    public void onBackPressed() {
        // 不处理
    }

    /**
     * Returning true consumes the back key so it never reaches super; all other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 过滤返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("");
        return super.onKeyDown(keyCode, event);
    }
}
