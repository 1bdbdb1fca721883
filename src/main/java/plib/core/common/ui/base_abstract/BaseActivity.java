/*
 * Base screen for the app. onCreate sets up the window for drawing behind the status bar, fixes
 * the orientation, inflates the subclass layout, paints the background, pads the toolbar area by
 * the status bar inset, wires the toolbar back button and then calls initData. Back key and back
 * press both pass through canGoBack. The screen also runs a queue of Runnables one at a time on
 * the main handler, and only while resumed. Each task must call scheduleRunNext, or throw, before
 * the next one starts. getResources pins the font scale to the default unless a subclass opts out.
 */
package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.util2.GradientDrawables;
import app.util2.ScreenUtils;

import vch.qqf.common.utils.Base64Utils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Called at the end of {@link #onCreate(Bundle)}, after the layout and toolbar are set up.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Set layout
     *
     * @return layout Id
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;
    /**
     * Set to this in onCreate; applyStatusBarPadding reads the top inset through it.
     */
    public WeakReference<BaseActivity> activityRef;

    public boolean canGoBack() {
        return true;
    }

    /**
     * Starts true so queued tasks wait for the first onResume; canRunPendingTask refuses to run
     * while it is set.
     */
    public boolean paused = true;

    public boolean isDestroyedOrFinishing(){
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean canInitialize() {
        return true;
    }

    /**
     * Subclasses return false to keep the user's font scale in getResources.
     */
    public boolean shouldAdjustFontScale() {
        return true;
    }

    @Override
    public Resources getResources() {
        Resources resources;
        // With a user font scale other than 1 (for example 1.3), resources come from a new context
        // built on a default Configuration, so scaled text renders at scale 1. A new context is
        // created on each such call.
        if (shouldAdjustFontScale()) {
            if (super.getResources().getConfiguration().fontScale != 1) {//非默认值
                Configuration configuration = new Configuration();
                configuration.setToDefaults();//设置默认
                resources = createConfigurationContext(configuration).getResources();
            } else {
                resources = super.getResources();
            }
        } else {
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Zero-duration transition on entry; finish does the same on exit.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // Lets content lay out under the status bar; applyStatusBarPadding later pushes the
            // toolbar back below it.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //set status bar color
            window.setStatusBarColor(getThemeColor());
        }

        // On API 26 the platform rejects a fixed orientation for translucent or floating windows,
        // so the orientation stored in the activity info is cleared instead of requested.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) { //判断api==26
            clearFixedOrientation();
        } else {
            // Compares first so the orientation is requested only when it differs from
            // getScreenOrientation.
            if (getRequestedOrientation() != getScreenOrientation()) {
                setRequestedOrientation(getScreenOrientation());
            }
        }

        // Runs after the window and orientation setup above.
        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        // Created here, so postTask must not be called before onCreate: scheduleNextTask posts
        // through this handler.
        handler = new Handler();

        // Order matters. The layout must exist before the background, padding and toolbar steps
        // look up views, and initData runs last so subclasses see a finished screen.
        setContentView(getLayoutId());
        applyBackgroundColors();
        //在setContentView后面
        applyStatusBarPadding();


        setupToolbarBack();
        initData(savedInstanceState);
    }

    /**
     * Pads the toolbar container or, failing that, the first child of the content view if it is a
     * ViewGroup. The inset is added to the existing top padding, so a second call would add it
     * twice.
     */
    private void applyStatusBarPadding() {
        if (canInitialize() && shouldApplyPadding()) {
            View target = findToolbarContainer();
            if (target == null) {  //toolbar控件为空
                ViewGroup root = findViewById(android.R.id.content);  //获取根布局
                if(root.getChildCount()>0){  //判断布局不为空
                    View child = root.getChildAt(0); //获取第一个子控件
                    if (child instanceof ViewGroup) {
                        target = child;
                    }
                }
            }
            if (target != null) {
                target.setPadding(target.getPaddingStart(), target.getPaddingTop() + ScreenUtils.getTopInset(activityRef.get()),
                        target.getPaddingEnd(), target.getPaddingBottom()); //设置顶部填充空间
            }
        }
    }

    /**
     * One color gives a solid background and a status bar of that color. Two or more give a
     * gradient and a transparent status bar, so the gradient shows behind it. This replaces the
     * theme color set in onCreate. A null or empty array changes nothing.
     */
    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        if (colors != null && colors.length > 0) {
            View content = findViewById(android.R.id.content);
            if (colors.length == 1) {
                content.setBackgroundColor(colors[0]);
            } else {
                content.setBackground(GradientDrawables.createGradient(colors));
            }
            //set status bar color
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT); //多个颜色透明显示
            }

        }
    }

    /**
     * Both branches keep the layout fullscreen and stable; the only difference is the light status
     * bar flag, added for true and dropped for false.
     */
    public void setFullScreen(boolean toFull) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (toFull) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 页面背景色,多于一个颜色时显示为渐变
     */
    @Nullable
    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * Prefers ll_toolbar over view_toolbar; returns null when neither is in the layout.
     */
    public View findToolbarContainer() {
        View target = findViewById(R.id.ll_toolbar);
        if (target == null) {
            target = findViewById(R.id.view_toolbar);
        }
        return target;
    }

    /**
     * Reads the theme's Window attributes through the platform's internal styleable class by
     * reflection and asks ActivityInfo.isTranslucentOrFloating. Any reflection failure yields
     * false, so the window is treated as opaque.
     */
    private boolean isTranslucentWindow() {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowValue = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(windowValue);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, ta);
            ta.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Sets this activity's own ActivityInfo.screenOrientation to -1, the unspecified orientation.
     * The true/false result reports whether reflection succeeded; onCreate ignores it.
     */
    private boolean clearFixedOrientation() {
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so nothing else reacts while canGoBack is
        // false.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!canGoBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    public boolean hasCustomTransition() {
        return false;
    }

    @Deprecated
    public String getPageTitle() {
        return null;
    }

    public boolean hasToolbar() {
        return true;
    }

    public void resetToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearNavigationIcon();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public void setMenuClickListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, resId);
        }
    }

    /**
     * Runs from onCreate and only touches a view_toolbar, and only when hasToolbar is true. Every
     * toolbar click handler here ends in onBackPressed, so canGoBack still applies.
     */
    public ToolbarView setupToolbarBack() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null && hasToolbar()) {
            toolbarView.setNavigationIcon(getBackIcon(), this::onToolbarClick);
        }
        return toolbarView;
    }

    /**
     * Unlike setupToolbarBack, ignores hasToolbar and falls back to a plain Toolbar with id
     * toolbar.
     */
    public void setupToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setNavigationIcon(getBackIcon(), this::onToolbarBackPressed);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIcon());
                toolbar.setNavigationOnClickListener(this::onToolbarBackClick);
            }
        }
    }

    @DrawableRes
    public int getBackIcon() {
        return R.mipmap.default_btn_back_white;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * When running is not allowed, runState drops to 0 so a later scheduleNextTask, for example
     * from onResume, can post again. The task stays queued.
     */
    private boolean canRunPendingTask() {
        boolean canRunPendingTask = !paused && pendingTasks.size() > 0;
        if (!canRunPendingTask) {
            runState = 0;
        }
        return canRunPendingTask;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public String getClassName() {
        return getClass().getName();
    }

    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public Handler handler;

    /**
     * Drops pending runPendingTask and runNextTask posts so none fire after destroy; the task list
     * itself is kept.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        scheduleNextTask();
    }

    @Deprecated
    public boolean isDestroyedLegacy() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void finish() {
        super.finish();
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same API 26 translucent condition as in onCreate, so no caller can set an orientation
        // there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) { //判断api==26
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    // 0 = idle, 1 = a task is scheduled or running
    private int runState;
    /**
     * The head entry is the task running now; it is removed only in runNextTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Posts runPendingTask after 300 ms only when idle, so repeated postTask calls never start
     * overlapping runs. For example, postTask(a) then postTask(b): a is posted once, and b waits
     * until a finishes.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            runState = 0;
            return;
        }
        if (runState == 0) {
            runState = 1;
            handler.postDelayed(this::runPendingTask, 300);
        }
    }

    // Marks the current task as done and moves on to the next one
    public void scheduleRunNext() {
        // A task calls this when it is done. After 100 ms runNextTask removes it, and the next
        // task starts 300 ms after that, so tasks are at least 400 ms apart. A task that returns
        // without calling this leaves runState at 1, and the queue stops.
        handler.postDelayed(this::runNextTask, 100);
    }

    public void postTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    /**
     * The task is not removed here; removal happens in runNextTask. If it throws, it counts as
     * done: runNextTask drops it and the next task runs.
     */
    private void runPendingTask() {
        // If the screen paused before the delayed post fired, nothing runs and the task waits for
        // onResume.
        if (canRunPendingTask()) {
            try {
                Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception e) {
                scheduleRunNext();
            }
        }
    }

    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    private void onToolbarClick(View v) {
        onBackPressed();
    }

    private void onToolbarBackPressed(View v) {
        onBackPressed();
    }

    private void runNextTask() {
        // Skips work unless a run is in progress, so a call made after runState was reset removes
        // nothing.
        if (runState == 1) {
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    trackStep("cnapkcr", 481034620, true);
                }
            } catch (Exception ignored) {
            }
            // Back to idle before scheduling, so scheduleNextTask can post the next head.
            runState = 0;
            scheduleNextTask();
        }
    }

    public TextView setTextDecoded(@IdRes int resId, String value) {
        // The value goes through Base64Utils.decodeStr before it is set as the text.
        return setTextById(resId, Base64Utils.decodeStr(value));
    }

    public TextView setTextById(@IdRes int resId, CharSequence sequence) {
        // Returns null and sets nothing when the id is not in the layout.
        TextView textView = findViewById(resId);
        if (textView != null) {
            textView.setText(sequence);
        }
        return textView;
    }

    public TextView setTextByRes(@IdRes int resId, @StringRes int strId) {
        // The string resource is passed through Base64Utils.decodeStr, just as in setTextDecoded.
        return setTextById(resId, Base64Utils.decodeStr(getResources().getString(strId)));
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            checkFlag(-890034973, -1775846992);
            Animation animation = view.getAnimation();
            // Cancels the animation first, then detaches it from the view.
            animation.cancel();
            view.clearAnimation();
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Serializable> T getIntentSerializable(String key, Class<T> clazz) {
        if (getIntent() == null) return null;
        T result = null;
        trackStep("umimdtx", 863255321, true);
        // API 33 and later use the typed lookup. Older versions cast without a check, so a value
        // of another type fails at the caller's assignment. A missing key gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = getIntent().getSerializableExtra(key, clazz);
        } else {
            result = (T) getIntent().getSerializableExtra(key);
        }
        return result;
    }


    public static String trackEvent(String name){
        return "kmlwmi";
    }
    public static void trackStep(String name, int value, boolean flag){
    }
    public static boolean checkFlag(int first, int second){
        return false;
    }
    public static float trackValue(String name, float value, int code){
        return 0.7129734f;
    }
}
