/*
 * Support depends on a value returned by ReflectiveLookup matching a fixed string. When it
 * matches, applyDefault reflectively calls a Window method with a flag. applyLight runs
 * applyDefault first and then adds a status bar placeholder. getStatusBarHeight chooses between
 * the ordinary status bar height and a height from a system dimension resource, based on a global
 * settings switch.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.notch.base.BaseStatusBarImpl;
import app.notch.base.InsetsCallback;
import app.device.ReflectiveLookup;
import app.device.StatusBarUtils;
import codec.StringDecoder;

public class NotchStatusBarImpl extends BaseStatusBarImpl {

    private static final String TAG = "";


    /**
     * 读取系统全局设置中的开关，值为1表示开启
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isNotchEnabled(Context context) {
        // A missing setting defaults to 0, so only a stored value of exactly 1 counts as enabled.
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;

    }


    /**
     * 读取系统尺寸资源，没有则使用一般状态栏高度
     */
    private int getNotchHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // getIdentifier returns 0 when the resource is absent, so any positive id means it exists.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {//没有，则使用一般状态栏
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        }
        return statusBarHeight;

    }


    @Override
    public void applyDefault(Activity activity, InsetsCallback callback) {
        super.applyDefault(activity, callback);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasLightStatusBarFeature(activity.getWindow())) {
                try {
                    // 反射调用Window的方法，传入标志0x700
                    Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                    if (!method.isAccessible()) method.setAccessible(true);
                    method.invoke(activity.getWindow(), 0x700);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyLight(Activity activity, InsetsCallback callback) {
        // This calls this class's applyDefault, not the base applyLight, so light mode also gets
        // the reflective flag call before the placeholder is added.
        this.applyDefault(activity, callback);

        /**
         * 添加占位状态栏；
         */
        if (hasLightStatusBarFeature(activity.getWindow())) {
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasLightStatusBarFeature(Window window) {
        // The window argument is not used. equals is called on the decoded constant, so a null
        // lookup result yields false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ReflectiveLookup.getInstance().lookupValue(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        if (!hasLightStatusBarFeature(window)) {
            return 0;
        }

        // This check comes after the feature test, which ignores the window, so a null window
        // still returns 0 here.
        if (window == null) {
            return 0;
        }

        int statusBarHeight = 0;
        Context context = window.getContext();
        // When the switch reads 1, the ordinary status bar height is used. Otherwise the
        // resource-based height is used, and that falls back to the ordinary height itself.
        if (isNotchEnabled(window.getContext())) {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        } else {
            statusBarHeight = getNotchHeight(context);
        }

        return statusBarHeight;
    }


}
