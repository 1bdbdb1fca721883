/*
 * Decides light status bar support by loading a class through the window's class loader, invoking
 * one of its methods with an int argument and taking the Boolean result. applyLight and
 * applyTransparent add a status bar placeholder when support is found. getStatusBarHeight returns
 * the ordinary status bar height only in that case. Each support check repeats the whole lookup
 * and overwrites the shared hostClass and hostMethod fields.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.notch.base.BaseStatusBarImpl;
import app.notch.base.InsetsCallback;
import app.device.StatusBarUtils;
import codec.StringDecoder;

public class ReflectiveStatusBarImpl extends BaseStatusBarImpl {

    private static final String TAG = "";
    private Class hostClass;
    private Method hostMethod;

    public ReflectiveStatusBarImpl() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyTransparent(Activity activity, InsetsCallback callback) {
        // Transparent mode is handled exactly like light mode, including the placeholder.
        this.applyLight(activity, callback);
    }

    /**
     * 默认实现；
     */
    @Override
    public void applyDefault(Activity activity, InsetsCallback callback) {
        super.applyDefault(activity, callback);
    }

    /**
     * 浅色设置；支持时添加状态栏占位View；
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyLight(Activity activity, InsetsCallback callback) {
        super.applyLight(activity, callback);

        if (this.hasLightStatusBarFeature(activity.getWindow())) {
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    /**
     * 通过反射调用系统类的静态方法判断是否支持；
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasLightStatusBarFeature(Window window) {

        if (window == null) {
            return false;
        }

        ClassLoader classLoader = window.getContext().getClassLoader();
        Class windowManager = null;

        try {
            windowManager = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));

            hostClass = windowManager;
            hostMethod = hostClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // The class object is passed as the receiver. A null result fails on unboxing and,
            // like any other error, is caught below and reported as false.
            return (Boolean) hostMethod.invoke(hostClass, 32);
        } catch (ClassNotFoundException e) {
            // 类不存在时视为不支持
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Every failure path, including a missing class, ends in false.
            return false;
        } catch (Throwable e) {
            return false;
        }

        return false;
    }

    /**
     * 状态栏高度；
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        if (!hasLightStatusBarFeature(window)) {
            return 0;
        }
        // Only reached for a non-null window, since the feature check returns false for null.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyFallback(Activity activity, InsetsCallback callback) {
        super.applyFallback(activity, callback);
    }

}
