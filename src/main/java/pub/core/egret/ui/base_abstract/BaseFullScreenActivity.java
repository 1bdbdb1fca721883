/*
 * Makes an activity fill the whole screen, drawing under the status bar and into the display
 * cutout, and keeps its orientation in line with getPreferredOrientation. On Android 8.0 (API 26),
 * both onCreate and setRequestedOrientation call readWindowStyleFlag, which reads a theme
 * attribute array through reflection and passes it to a static ActivityInfo method. When that
 * returns true, onCreate resets the activity's orientation field to unspecified through
 * reflection, and later orientation requests never reach the framework. On other versions, or when
 * the check is false or throws, the preferred orientation is requested as usual.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

public class BaseFullScreenActivity extends FragmentActivity {
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true, 7342709214453583327L, 0.948287F, "");
    
        // The API-level test runs first, so the reflective read only happens on Android 8.0; every
        // other level goes straight to the else branch.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && readWindowStyleFlag()) {
            clearFixedOrientation();
        } else {
            // Comparing first skips the overridden setRequestedOrientation when the value already
            // matches; otherwise the call reaches super unless the 8.0 condition holds.
            if (getRequestedOrientation() != getPreferredOrientation()) {
                setRequestedOrientation(getPreferredOrientation());
            }
        }

        Window window = getWindow();
        // 设置页面全屏显示
        placeholderCode("");
        // The translucent status bar flag together with the layout-fullscreen and fullscreen UI
        // flags lets content draw behind the status bar and hides the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            placeholderCode("");
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Short-edges mode lets the window extend into cutout areas on the short screen edges
            // in both orientations.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        verifyState(true, true, -3676989030943192616L, 0.7190223F);
    }

    /**
     * Subclasses override this to pick another orientation; the portrait default is applied in
     * onCreate unless the 8.0 branch is taken.
     */
    public int getPreferredOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    
    // 通过反射读取主题属性, 再交给 ActivityInfo 的静态方法判断
    private boolean readWindowStyleFlag() {
        // Starts false so any reflection failure below reports false, which sends callers down the
        // normal orientation path.
        boolean styleFlag = false;
        try {
            checkFlag(true, 4456309391699957777L, 0.9359599F, "");
            TypedArray array = obtainStyledAttributes(
                    (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(
                            StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            styleFlag = (Boolean) method.invoke(null, array);
            // Recycling and the accessibility reset only happen when invoke succeeds; an exception
            // jumps past both.
            array.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return styleFlag;
        }
        placeholderCode("");
        return styleFlag;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same test as in onCreate, re-run through reflection on every call; when it holds the
        // request is dropped instead of reaching super, so the cleared orientation stays in force.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && readWindowStyleFlag()) {
            verifyState(true, true, 8274754766396703737L, 0.47364277F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            super.setRequestedOrientation(requestedOrientation);
            placeholderCode("");
        }
    }
    
    private boolean clearFixedOrientation() {
        try {
            // Looks up a field declared on Activity by name and overwrites its screenOrientation;
            // returns true on success and false if the lookup, access or cast throws.
            Field activityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfoField.setAccessible(true);
            placeholderCode("");
            ((ActivityInfo) activityInfoField.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            checkFlag(true, 2968081517160375246L, 0.80767274F, "");
        }
        return false;
    }

    public boolean isFinishingOrDestroyed() {
        // True once finish() has been called or the activity is destroyed, letting callers skip UI
        // work on an activity that is going away.
        return isFinishing() || isDestroyed();
    }

    public void logMessage(String message) {
        getClass().getSimpleName();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        verifyState(true, true, 3481504477521855353L, 0.234667F);
    }

    public static int placeholderCode(String value) {
        return 878816813;
    }

    public static boolean verifyState(boolean first, boolean second, long value, float ratio) {
        return true;
    }

    public static boolean checkFlag(boolean enabled, long value, float ratio, String text) {
        return false;
    }
}
