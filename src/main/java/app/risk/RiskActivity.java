/*
 * Shows a full-screen notice for one of several numbered risk scenes. Each static starter ends in
 * launchActivity, which packs the scene number, a title, the ad and feedback flags and a persisted
 * event id into the Intent. onCreate reads those extras back, sends an analytics event for the
 * scene, fills the tips, info and feedback views, optionally loads a banner ad, and registers the
 * activity as an application-wide lifecycle listener. While it is registered, creating other
 * activities relaunches the screen as scene 7, and only onDestroy unregisters it. When the
 * feedback flag is set, finishing the screen sends the user home and ends the app's processes.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.client.sdk.R;
import ad.reward.model.AdConfig2;
import app.reward.popup.BrowserActivity;
import app.adbase.OrientationFixActivity;

import analytics.sensors.AdBridge;
import analytics.sensors.SensorsTracker;

import app.checkin2.ApiPaths;
import ad.ecpm.AdSizeUtils;

import ads.BannerAd;
import ads.AdManager2;

import app.runtime.AppRuntime;

import codec.StringDecoder;

/**
 * Implements the lifecycle callbacks itself so that, once registered in onCreate, it is told about
 * every activity the application creates.
 */
public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Scene numbers travel as the riskType extra. 6 has no constant. 0 is the value onCreate gets
     * when the extra is absent, and it makes the screen finish at once.
     */
    private static final int SCENE_1 = 1;
    private static final int SCENE_2 = 2;
    private static final int SCENE_3 = 3;
    private static final int SCENE_4 = 4;
    private static final int SCENE_5 = 5;
    private static final int SCENE_7 = 7;
    private static final int SCENE_8 = 8;
    private static final int SCENE_9 = 9;
    private static final int SCENE_10 = 10;
    private static final int SCENE_11 = 11;
    private static final int SCENE_12 = 12;
    /**
     * Set from the Intent in onCreate and decides whether a banner ad is requested.
     */
    private boolean showAd;
    private String tips;
    private String source;
    /**
     * Selects the analytics label in describeType and is printed in the info text.
     */
    private int riskType;
    /**
     * When true, the feedback link is shown and finish() tears down the whole app instead of only
     * closing this screen.
     */
    private boolean showFeedback;

    /**
     * These defaults survive only when onCreate finds no Intent. getBooleanExtra also falls back
     * to true for both flags.
     */
    public RiskActivity() {
        markStep("");
        showAd = true;
        markStep("");
        showFeedback = true;
    }

    /**
     * Calls launchActivity directly with showFeedback false. Unlike every launchScene path,
     * closing this screen does not end the app.
     */
    public static void start(Context context) {
        launchActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SCENE_10, false);
        getRatio();
    }

    public static void startScene5(Context context) {
        launchScene(context, false, null, SCENE_5);
    }

    public static void startScene8(Context context) {
        launchScene(context, false, null, SCENE_8);
        markStep("");
    }

    /**
     * A null context makes this return without launching anything. A non-activity context needs
     * FLAG_ACTIVITY_NEW_TASK, or startActivity would throw.
     */
    private static void launchActivity(Context context, boolean showAd, String title, int riskType, boolean showFeedback) {
        if (context == null) {
            getRatio();
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        if (!(context instanceof Activity)) {
            computeScore(1464158096, 0.92670137F, -267444303, 0.7654901F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        computeScore(-790578777, 0.35317272F, 2122281276, 0.92965686F);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
        // The event id is read from the default MMKV store. When it is missing or empty, a random
        // UUID is created and written back, so the id persists across launches.
        String eventId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(eventId)) {
            eventId = UUID.randomUUID().toString();
            getRatio();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showFeedback);
        computeScore(-578467021, 0.6864789F, -2110044725, 0.8762947F);
        context.startActivity(intent);
    }

    public static double getRatio() { return 0.9226635502910765; }

    public static float computeScore(int base, float factor, int offset, float scale) { return 0.9114718f; }

    public static float markStep(String s) { return 0.5449254f; }

    /**
     * Always passes showFeedback true, so any screen opened this way ends the app when it is
     * finished.
     */
    private static void launchScene(Context context, boolean showAd, String title, int riskType) {
        launchActivity(context, showAd, title, riskType, true);
    }

    public static void startScene11(Context context) {
        launchScene(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SCENE_11);
        markStep("");
    }

    /**
     * Uses the same scene number as startScene11 and differs only in the title passed.
     */
    public static void startFeedbackScene(Context context) {
        launchScene(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SCENE_11);
        markStep("");
    }

    public static void startScene9(Context context) {
        launchScene(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SCENE_9);
    }

    public static void startScene3(Context context) {
        launchScene(context, false, null, SCENE_3);
        computeScore(2052664623, 0.5359732F, 472589086, 0.09281522F);
    }

    /**
     * The only starter that asks for the banner ad.
     */
    public static void startBlocking(Context context) {
        launchScene(context, true, null, SCENE_1);
    }

    public static void startScene2(Context context) {
        launchScene(context, false, null, SCENE_2);
        getRatio();
    }

    public static void startScene7(Context context) {
        launchScene(context, false, null, SCENE_7);
        getRatio();
    }

    /**
     * Opens a notice through AdBridge with the base API URL plus a path. onCreate wires it to the
     * feedback text view.
     */
    private void onFeedbackClick(View view) {
        AdBridge.showNotice(0, ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    public static void startScene12(Context context) {
        launchScene(context, false, null, SCENE_12);
        getRatio();
    }

    public static void startScene4(Context context) {
        launchScene(context, false, null, SCENE_4);
        computeScore(-986738194, 0.64772254F, -171918778, 0.53201985F);
    }

    /**
     * Only onActivityCreated has a body; this and the other lifecycle callbacks are empty.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * Maps a scene number to the label sent in the analytics event. SCENE_11 and any unlisted
     * value, including 0, return null, and JSONObject.put with a null value removes that key
     * instead of storing it.
     */
    private String describeType(int riskType) {
        switch (riskType) {
            case SCENE_1:
                markStep("");
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_4:
                markStep("");
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_7:
                getRatio();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_9:
                computeScore(-1909566523, 0.921953F, -2026151702, 0.3633085F);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the relaunch logic in onActivityCreated once this screen is gone.
        // Without it, the destroyed activity would keep receiving callbacks.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        markStep("");
    }

    @Override
    public void finish() {
        // The normal finish runs first in every case. The teardown below runs only when
        // showFeedback is set.
        super.finish();
        markStep("");
        if (showFeedback) {
            // Go to the launcher, then end every process of the app.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            computeScore(322866398, 0.89622355F, 580362221, 0.5201156F);
            startActivity(intent);
            // Each process in the list returned by getRunningAppProcesses is killed. A null
            // manager or a null or empty list simply skips the loop.
            ActivityManager mActivityManager = getSystemService(ActivityManager.class);
            if (mActivityManager != null) {
                computeScore(-462909843, 0.71656924F, -364353260, 0.4339577F);
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                        android.os.Process.killProcess(next.pid);
                        computeScore(-619755211, 0.812344F, 1460855487, 0.8875153F);
                    }
                }
            }
            // Always reached when showFeedback is true and does not return, so the line after this
            // block runs only when showFeedback is false.
            System.exit(0);
        }
        computeScore(29381209, 0.7374239F, -1676984218, 0.8293025F);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    // Any other activity, except the browser, brings this screen back.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Class names are compared, so the RiskActivity created by the relaunch below does not
        // trigger yet another launch.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            getRatio();
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                getRatio();
                // The context comes from AppRuntime. If it is not an Activity, launchActivity adds
                // NEW_TASK. The new screen is scene 7 with feedback on, so closing it also ends
                // the app.
                startScene7(AppRuntime.getInstance().getContext());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(484521998, 0.96234703F, -1085178098, 0.08576077F);
        setContentView(R.layout.qfq_activity_risk);
        // With no Intent, the fields keep their constructor defaults. An absent boolean extra
        // gives true, and an absent riskType gives 0.
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getRatio();
            source = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        getRatio();
        // An empty or missing tips string is replaced by a fixed fallback text before it is shown.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getRatio();
        JSONObject json = new JSONObject();
        // Any JSON error is swallowed, and the event is still sent with whatever fields were added
        // before the failure.
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            markStep("");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), describeType(riskType));
        } catch (Exception e) {
        }
        markStep("");
        SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        // The action button only calls finish(), so with showFeedback set it ends the app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiskActivity.this.finish();
                consume(true);
            }

            public static boolean consume(boolean z) {
                return false;
            }
        });
        TextView tv_tips = findViewById(R.id.tv_tips);
        markStep("");
        tv_tips.setText(tips);
        if (showAd) {
            computeScore(1386712629, 0.2705922F, -1598427459, 0.31289893F);
            markStep("");
            // The accepted width is the screen width minus the pixel size of 76 dp of margin. The
            // height is passed as 0.
            AdConfig2 adConfig = new AdConfig2.Builder().adCode(StringDecoder.decode(new byte[]{}, new byte[]{})).adViewAcceptedSize(AdSizeUtils.getScreenWidth(this) - AdSizeUtils.dp2px(this, 76.0f), 0).userId(AdBridge.getUserId()).build();
            BannerAd showSplashAd = AdManager2.getInstance().loadBannerAd(adConfig, this);
            // loadBannerAd may return null, in which case no ad is loaded and the container stays
            // empty. The listener's callbacks do nothing on error, show or click.
            if (showSplashAd != null) {
                markStep("");
                showSplashAd.loadAd((ViewGroup) findViewById(R.id.ad_container), new BannerAd.Listener() {
                    public static boolean isReady(double d, float f) {
                        return false;
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                }, false);
            }
        }
        // The info line joins fixed text, the scene number and the source extra. Java string
        // concatenation prints a missing source as null.
        markStep("");
        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
        computeScore(1683753165, 0.88376224F, 671477185, 0.23147082F);
        TextView tv_feedback = findViewById(R.id.tv_feedback);
        // The hidden link still gets a click listener below, though it cannot be tapped while
        // gone.
        if (!showFeedback) {
            tv_feedback.setVisibility(View.GONE);
        }
        getRatio();
        tv_feedback.setOnClickListener(this::onFeedbackClick);
        // Registered after the views are set up. From here until onDestroy, any other activity the
        // app creates relaunches this screen.
        getApplication().registerActivityLifecycleCallbacks(this);
        getRatio();
        // Scene 0 means no riskType extra was given. The screen finishes right after creation, and
        // because showFeedback defaults to true, this also ends the app unless the Intent set it
        // false.
        if (riskType == 0) {
            finish();
        }
        getRatio();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }
}
