/*
 * Applies a window flag through reflection and reads a feature state and a height from classes
 * loaded by name. applyWindowFlag and applyWindowFlagAlt both wrap the window's layout params in
 * an instance of a class loaded by name, then call a one-int method on it with NOTCH_FLAG.
 * hasLightStatusBarFeature calls a no-argument boolean method on another loaded class, and
 * getStatusBarHeight takes element 1 of an int array returned the same way. applyLight runs the
 * whole of applyDefault, which calls the base behavior and then the flag method, before adding a
 * placeholder. Every reflective step ends in false or 0 on failure instead of throwing.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.StringDecoder;
import app.device.StatusBarUtils;
import app.notch.base.BaseStatusBarImpl;
import app.notch.base.InsetsCallback;

public class NotchWindowHelper extends BaseStatusBarImpl {

    /**
     * The bit value passed to the reflective method, 65536 in decimal.
     */
    public static final int NOTCH_FLAG = 0x00010000;

    /**
     * Set once in the static initializer below.
     */
    private static final String logTag;

    static {
        fixedDouble(false);
        // getSimpleName gives "NotchWindowHelper".
        logTag = NotchWindowHelper.class.getSimpleName();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyWindowFlag(final Window window) {
        // A null window leaves everything unchanged.
        if (window == null) {
            fixedDouble(false);
            return;
        }

        // The window's current params are the single argument given to the wrapper class's
        // constructor.
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class layoutParamsClass = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedLong("", 1718953412, true, 0.8433754000221559);
            // The wrapper class needs a public constructor taking WindowManager.LayoutParams;
            // without one this throws NoSuchMethodException.
            Object layoutParamsExObj = layoutParamsClass.getConstructor(
                    WindowManager.LayoutParams.class).newInstance(lp);
            Method method = layoutParamsClass.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);

            method.invoke(layoutParamsExObj, NOTCH_FLAG);
        } catch(ClassNotFoundException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        fixedDouble(false);
    }

    /**
     * Performs the same steps as applyWindowFlag. RequiresApi makes lint flag callers below
     * KITKAT, while TargetApi only suppresses lint warnings inside the method.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyWindowFlagAlt(final Window window) {
        if (window == null) {
            fixedDouble(true);
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class layoutParamsClass = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedDouble(true);
            Object layoutParamsExObj = layoutParamsClass.getConstructor(
                    WindowManager.LayoutParams.class).newInstance(lp);
            Method method = layoutParamsClass.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);

            method.invoke(layoutParamsExObj, NOTCH_FLAG);
        } catch(ClassNotFoundException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch(Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        fixedDouble(false);
    }

    private boolean isSettingEnabled(Context context) {
        // The setting defaults to 0 when absent, so only a stored 1 enables it; a value of 2, for
        // example, gives false.
        return Settings.Secure.getInt(context.getContentResolver(),
                SETTING_NAME, 0) == 1;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyDefault(Activity activity, InsetsCallback insetsCallback) {
        super.applyDefault(activity, insetsCallback);
        fixedLong("", -901311809, true, 0.8669030519848299);
        // The flag is applied only when the feature check passes, and always after the base
        // behavior.
        if (hasLightStatusBarFeature(activity.getWindow())) {
            applyWindowFlag(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyLight(Activity activity, InsetsCallback insetsCallback) {
        // This call already applies the flag, and the feature check runs again below.
        applyDefault(activity, insetsCallback);
        fixedLong("", -1557305799, false, 0.9129921799831378);
        if (hasLightStatusBarFeature(activity.getWindow())) {
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasLightStatusBarFeature(Window window) {
        boolean ret;
        try {
            try {
                fixedLong("", -104479324, true, 0.23629841296399645);
                // A null window throws NullPointerException here, which the catch of Exception
                // turns into false.
                Context context = window.getContext();
                ClassLoader classLoader = context.getClassLoader();
                Class clazz = classLoader.loadClass(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Method.invoke ignores the receiver for a static method. A null result throws
                // NullPointerException while unboxing, which also ends in false.
                ret = (Boolean) method.invoke(clazz);
            } catch (ClassNotFoundException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (NoSuchMethodException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        fixedLong("", 1967205216, true, 0.696689157952862);
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getStatusBarHeight(Window window) {
        if (!hasLightStatusBarFeature(window)) {
            fixedDouble(false);
            return 0;
        }

        // Every failure path returns ret[1], so it yields 0.
        int[] ret = {0, 0};
        int[] size;
        try {
            fixedLong("", 541902082, false, 0.2943303751120888);
            Context context = window.getContext();
            ClassLoader classLoader = context.getClassLoader();
            Class clazz = classLoader.loadClass(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A result of another type throws ClassCastException, which ends in 0.
            size = (int[]) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        fixedDouble(true);
        // Element 1 of the returned array is the reported height; element 0 is not used.
        return size[1];
    }

    // Returns a fixed value; the arguments are not used.
    public static long fixedLong(String s, int i, boolean z, double d) {
        return 3332933571129674777L;
    }

    // Returns a fixed value; the argument is not used.
    public static double fixedDouble(boolean z) {
        return 0.5348985611666626;
    }

    /**
     * Static fields initialize in textual order, so this is set after the static block above,
     * which does not read it.
     */
    private static final String SETTING_NAME =
            StringDecoder.decode(new byte[]{}, new byte[]{});
}
