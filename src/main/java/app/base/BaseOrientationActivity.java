/*
 * An abstract activity base that, before the framework's onCreate runs, sets the status bar
 * colour, optionally suppresses the opening transition and applies a fixed screen orientation.
 * Subclasses supply the layout through getLayoutResId and finish setup in initAfterCreate, which
 * runs after setContentView. On Android 8.0, when a reflective theme check returns true, the
 * orientation is instead reset to unspecified on the activity's info object, and
 * setRequestedOrientation stops forwarding to the platform. A main-looper handler is created in
 * onCreate and cleared in onDestroy.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

import annotations.SavedStateHint;

import app.util3.StatusBarHelper;

public abstract class BaseOrientationActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate after super.onCreate, so it is null before then.
     */
    public WeakReference<BaseOrientationActivity> activityRef;// 本Activity的弱引用
    /**
     * Bound to the main looper in onCreate; onDestroy removes every pending callback and message
     * so nothing posted runs after destruction.
     */
    public Handler handler;
    
    /**
     * Reads a declared Activity field by reflection, casts it to ActivityInfo and sets its
     * screenOrientation to unspecified. It returns true only if every step succeeds; any exception
     * is printed and gives false, and onCreate ignores the result.
     */
    private boolean resetScreenOrientation() {
        boolean flag = false;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return flag;
    }
    
    /**
     * Loads a class by name, reads a static int[] of attribute ids, resolves them against the
     * theme and passes the TypedArray to a static ActivityInfo method; its boolean is returned,
     * and any exception yields false so the normal orientation path runs.
     */
    private boolean shouldSkipOrientation() {
        boolean flag = false;
        try {
            Class<?> holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field attrsField = holderClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] attrs = (int[]) attrsField.get(null);
            TypedArray a = obtainStyledAttributes(attrs);
            
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // A null receiver works because the looked-up method is invoked as static.
            flag = (boolean) method.invoke(null, a);
            a.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return flag;
    }
    
    
    /**
     * The transition override comes after super.finish so it applies to the closing animation.
     */
    @Override
    public void finish() {
        super.finish();
        if (isTransitionDisabled()) {
            // 防止返回时左右移动的效果
            overridePendingTransition(0, 0);
        }
    }
    
    @Override
    public void onCreate(@Nullable @SavedStateHint Bundle savedInstanceState) {
        // 修改状态栏颜色
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        // 设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldSkipOrientation()) {// Android 8.0
            resetScreenOrientation();
        } else {
            // A request is made only when it differs; with the default portrait target, nothing is
            // called if portrait is already requested.
            if (getRequestedOrientation() != getTargetOrientation()) {
                setRequestedOrientation(getTargetOrientation());
            }
        }
        
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        
        // The layout is set before initAfterCreate so subclasses can look up views there.
        setContentView(getLayoutResId());
        initAfterCreate(savedInstanceState);
    }
    
    public abstract @LayoutRes int getLayoutResId();
    
    public abstract void initAfterCreate(@Nullable Bundle savedInstanceState);
    
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    
    /**
     * The same check is re-run on every call; when it holds, the platform never receives the
     * requested orientation.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldSkipOrientation()) {// Android 8.0
            StringDecoder.decode(new byte[]{}, new byte[]{-78, 87});
            StringDecoder.decode(new byte[]{}, new byte[]{-34, 117});
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
    
    /**
     * Defaults to portrait; subclasses override this to change what onCreate requests.
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    
    /**
     * Returning true suppresses both the opening and the closing animation.
     */
    public boolean isTransitionDisabled() {
        return false;
    }
    
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }
    
    /**
     * 设置TextView文本
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        // The id must name a TextView in the current content view; the view is returned for
        // further chaining.
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }
    
    
    /**
     * True once finish has been called or after destruction.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }
}
