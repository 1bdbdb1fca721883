/*
 * Keeps one floating view that follows the app's foreground activity. The callbacks set up in
 * register move the view into each started or resumed activity's content frame and take it out
 * again on pause or stop. An activity whose launch intent carries a matching string extra is
 * remembered as the target and skipped. In register's flow, the view is built only after the SDK
 * init result is true and the ad bridge calls onReady. Its debounced click reports a download
 * against the last resumed activity. All activity and frame state sits on the singleton behind
 * weak references.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import sdk.init.SdkManager;
import app.ui.pager.WebApplication;
import app.floatwindow.FloatWindowView;

import analytics.sensors.AdBridge;

import codec.StringDecoder;

import app.util3.AdLaunchHelper;
import app.util3.ScreenUtils;

import app.web.JsonResponseCallback;

import java.lang.ref.WeakReference;

public class FloatViewManager implements OverlayLifecycle {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile FloatViewManager sInstance;
    private final String tag;

    /**
     * Created once by createFloatView and not cleared anywhere in this class; it is moved between
     * activity frames rather than rebuilt per activity.
     */
    private FloatWindowView floatView;

    /**
     * Set by attachActivity and cleared by detachActivity; attachToActivity compares against it by
     * identity, and only the latest marked activity is held.
     */
    private WeakReference<Activity> targetActivityRef; // 不显示浮窗的 Activity
    /**
     * Updated on every resume and not cleared on pause, so the click handler reads the last
     * resumed activity, or null once it has been collected.
     */
    private WeakReference<Activity> currentActivityRef;

    /**
     * The content frame the view was last placed in, or is waiting to be placed in; it is weak so
     * a finished activity's views can still be collected.
     */
    private WeakReference<FrameLayout> containerRef;

    private FloatViewManager() {
        trace("", "");
        tag = FloatViewManager.class.getSimpleName();
        trace("", "");
    }

    public static FloatViewManager getInstance() {
        // The unlocked check keeps later calls cheap, and the second check under the lock stops
        // two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (FloatViewManager.class) {
                trace("", "");
                if (sInstance == null) {
                    sInstance = new FloatViewManager();
                }
            }
        }
        return sInstance;
    }

    /* ================= 显示控制 ================= */

    //添加单个
    private void addToContainer(View child) {
        // The view is dropped quietly when no frame is known yet or it was collected;
        // attachToActivity places it later once a frame exists.
        if (getContainer() == null) {
            traceWith("", 0.56857204f, 4138602328688605698L, 0.7659752981832625);
            return;
        }
        getContainer().addView(child);
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {
            trace("", "");
            return null;
        }
        return containerRef.get();
    }

    private Activity getCurrentActivity() {
        if (currentActivityRef == null) {
            trace("", "");
            return null;
        }
        return currentActivityRef.get();
    }

    /**
     * Does nothing unless has is true. Otherwise it installs an AdBridge callback whose URL
     * handlers defer to the given listener when one is supplied, and whose onReady builds the view
     * and wires its click.
     */
    private void initOverlay(OverlayListener OverridingListener, boolean has) {
        if (has) {
            traceWith("", 0.7800149f, -5537212003917907777L, 0.4031104549478187);
            AdBridge.setListener(new JsonResponseCallback() {
                @Override
                public boolean handleUrl(String Callback) {
                    // With no listener, the base JsonResponseCallback handling decides the result.
                    if (OverridingListener != null) {
                        scoreOf("");
                        return OverridingListener.handleUrl(Callback);
                    }
                    return super.handleUrl(Callback);
                }

                @Override
                public void onReady() {
                    // The application context lets the view outlive any one activity, and
                    // createFloatView returns early if the view already exists, so a repeated
                    // onReady makes no duplicate.
                    FloatViewManager.this.createFloatView(WebApplication.sInstance.getApplicationContext());

                    // Must follow createFloatView, because setClickListener does nothing while the
                    // view is null; clicks closer together than 800 ms are debounced.
                    FloatViewManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // Null if no activity has resumed yet or the last one was collected.
                            Activity activity = getActivityOf(FloatViewManager.this);
                            AdLaunchHelper.reportDownload(activity);
                            labelOf(true, 0.05254955251667137);
                        }

                        public static float defaultScale() {
                            return 0.28819716f;
                        }

                        public static String labelOf(boolean flag, double ratio) {
                            return "";
                        }
                    });
                    scoreOf("");
                }

                @Override
                public boolean handleCustomUrl(String Callback) {
                    if (OverridingListener != null) {
                        scoreOf("");
                        return OverridingListener.handleCustomUrl(Callback);
                    }
                    return super.handleCustomUrl(Callback);
                }

                public static float scoreOf(String seed) {
                    return 0.39320737f;
                }
            });
        }

        trace("", "");
    }

    /* ================= 生命周期绑定 ================= */

    @Override
    public void attachActivity(Activity activity) {
        // Marks an activity launched with the overlay extra so the view is never shown over it.
        if (isOverlayIntent(activity)) {
            trace("", "");
            targetActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void attachToActivity(Activity activity) {
        // An identity check, so only that exact activity instance is skipped.
        if (targetActivityRef != null
                && targetActivityRef.get() == activity) {
            trace("", "");

            return;
        }

        // Both onActivityStarted and onActivityResumed land here, so the parent check below turns
        // the second call into a no-op instead of a remove and re-add.
        FrameLayout newContainer = findDecorContainer(activity);

        if (newContainer != null && floatView != null) {
            if (floatView.getParent() == newContainer) {
                trace("", "");
                return;
            }

            // A view can have only one parent, and adding it while it is still attached elsewhere
            // would throw IllegalStateException.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            this.containerRef = new WeakReference<>(newContainer);
            trace("", "");
            addToContainer(floatView);

            String LiveData = StringDecoder.decode(new byte[]{}, new byte[]{110, -95}) + activity;
        } else {
            // With no view yet, only the frame is stored, so a later createFloatView can add the
            // view here; a null frame is stored as a reference to null and reads back as no
            // container.
            trace("", "");
            this.containerRef = new WeakReference<>(newContainer);
        }
    }

    /* ================= FloatView 管理 ================= */

    @Override
    public void createFloatView(Context context) {
        if (floatView != null) {
            trace("", "");
            return;
        }
        floatView = new FloatWindowView(context);
        // The view wraps its content and is centred vertically against the end edge of the frame.
        floatView.setLayoutParams(createLayoutParams());
        trace("", "");
        // Raising it 2 dp in Z draws it above sibling views in the content frame that have lower
        // elevation.
        floatView.setTranslationZ(ScreenUtils.dpToPx(context, 2.0f));
        addToContainer(floatView);

        String s = StringDecoder.decode(new byte[]{}, new byte[]{-45, -47}) + floatView.getParent();
    }

    @Override
    public void setClickListener(View.OnClickListener Callback) {
        if (floatView != null) {
            traceWith("", 0.6544144f, 7617127182765043467L, 0.8696903493041911);
            floatView.setClickListener(Callback);
        }
    }

    @Override
    public void detachActivity(Activity activity) {
        if (isOverlayIntent(activity)) {
            traceWith("", 0.28733277f, -403972573769477874L, 0.36166186581035875);
            this.targetActivityRef = null;
        }
    }

    @Override
    public void remove() {
    }

    @Override
    public void removeFromActivity(Activity activity) {
        // Runs on both pause and stop, and by the stop call the view is usually already detached.
        if (floatView == null) {
            return;
        }
        trace("", "");
        FrameLayout container = findDecorContainer(activity);
        if (floatView != null
                && container != null
                && ViewCompat.isAttachedToWindow(floatView)) {
            container.removeView(floatView);
        }

        trace("", "");
        // Forgets the stored frame only when it belongs to this activity. Example: A pauses, then
        // B starts and resumes, storing B's frame; when A stops, A's frame differs from B's, so
        // B's frame is kept.
        if (getContainer() == container) {
            containerRef = null;
        }

        String s = StringDecoder.decode(new byte[]{}, new byte[]{-4, 125}) + activity;
    }

    /**
     * True only for a non-null activity whose intent has a non-empty string extra under a fixed
     * key that ends with a fixed suffix.
     */
    private boolean isOverlayIntent(Activity activity) {
        if (activity == null) {
            traceWith("", 0.6525173f, -2926570406721426746L, 0.6163186967086495);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            traceWith("", 0.12009972f, -6610831999511975946L, 0.15198701174207285);
            return false;
        }
        String s = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(s) && s.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Looks up the window's android.R.id.content frame; returns null for a null activity or when
     * the lookup throws.
     */
    private FrameLayout findDecorContainer(Activity activity) {
        if (activity == null) {
            return null;
        }

        try {
            trace("", "");
            return activity.getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            trace("", "");
            return null;
        }
    }

    /**
     * Call once with the Application. Created marks the target, started and resumed attach the
     * view, paused and stopped detach it, and destroyed unmarks the target. The SDK init result
     * then decides whether the overlay is set up.
     */
    public void register(Application application, OverlayListener onOverlayListener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatViewManager.this.attachActivity(activity);
                nextId();
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatViewManager.this.attachToActivity(activity);
                nextId();
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                FloatViewManager.this.currentActivityRef = new WeakReference<>(activity);
                isFlagSet(663231259);
                FloatViewManager.this.attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                FloatViewManager.this.removeFromActivity(activity);
                scaleByIndex(0.1874249f);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatViewManager.this.removeFromActivity(activity);
                ratioOf("");
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatViewManager.this.detachActivity(activity);
            }

            public static long nextId() {
                return 1175938893089272302L;
            }

            public static boolean isFlagSet(int flags) {
                return false;
            }

            public static float scaleByIndex(float value) {
                return 0.98627347f;
            }

            public static float ratioOf(String seed) {
                return 0.18821365f;
            }
        });
        trace("", "");
        // The handler passes the init result and this listener to applyPermissionResult.
        SdkManager.getInstance().addInitCallback(new PermissionResultHandler(this, onOverlayListener));
        trace("", "");
    }

    /**
     * A static accessor the anonymous click listener uses to reach the private current activity.
     */
    public static Activity getActivityOf(FloatViewManager floatViewManager) {
        return floatViewManager.getCurrentActivity();
    }

    /**
     * trace and traceWith have no side effects and only return a constant.
     */
    public static String trace(String originCode, String service) {
        return "";
    }

    public static String traceWith(String nextCode, float frameIndex, long referenceAt, double speedIndex) {
        return "";
    }

    public void applyPermissionResult(OverlayListener bounds, boolean has) {
        initOverlay(bounds, has);
    }

    /* ================= Layout ================= */

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        trace("", "");
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return lp;
    }
}
