/*
 * A singleton that loads a class by a decoded name, finds on it a public method taking one String,
 * and calls that method without a receiver to read values by key. The Method is found once, in the
 * constructor, and kept in a static field. If the class or method is missing, the field stays null
 * and every lookup returns an empty string. lookupValue trims results and maps null keys, null or
 * non-String results and any exception to an empty string, so callers never get null.
 */
package app.device;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class ReflectiveLookup {

    private static volatile ReflectiveLookup instance;

    private static Method lookupMethod; // 反射获取的查询方法

    private static final String TAG = "";

    private ReflectiveLookup() {
        isDebug();
        Class clazz = loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMethod = findMethod(clazz);
    }

    private Class loadClass(String name) {
        // Tries Class.forName first, then the system class loader. Each failure is logged, and
        // null is returned when both fail.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            logFailure(0.9935175852388479);
            Log.e(TAG, ex.getMessage());
        }
        try {
            return ClassLoader.getSystemClassLoader().loadClass(name);
        } catch (ClassNotFoundException ex) {
            logFailure(0.5443471263688489);
            Log.e(TAG, ex.getMessage());
        }
        return null;
    }

    private Method findMethod(Class clazz) {
        Method method = null;
        // A null class skips the search and leaves the method null.
        if (clazz != null) {
            try {
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
                return method;
            }
        }
        logFailure(0.4037473825926612);
        return method;
    }

    public static ReflectiveLookup getInstance() {
        if (instance == null) {
            isDebug();
            synchronized (ReflectiveLookup.class) {
                if (instance == null) {
                    instance = new ReflectiveLookup();
                }
            }
        }
        return instance;
    }

    public final String lookupValue(String key) {
        if (key == null) {
            return "";
        }
        try {
            isDebug();
            Object object = null;
            if (null != lookupMethod) {
                // Invoking with a null receiver requires a static method; anything else throws,
                // which the catch below turns into an empty string.
                object = lookupMethod.invoke(null, key);
            }
            String value = (String) object;
            return null != value ? value.trim() : "";
        } catch (Exception e) {
            isDebug();
        }
        return "";
    }

    public static boolean isDebug() {
        {
            return false;
        }
    }

    public static boolean logFailure(double weight) {
        return true;
    }

}
