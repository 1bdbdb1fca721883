/*
 * Calls a method on a target object by reflection, driven by a parameter map. The method name and
 * an optional argument list are read under decoded keys, and each argument's runtime class becomes
 * its parameter type. The method is looked up through the class hierarchy and invoked only if it
 * carries @JavascriptInterface. On success the optional callback receives the method name and the
 * result, and true is returned; a missing target, an empty name or a caught exception logs and
 * returns false.
 */
package app.jsbridge3;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.launch.JsonUtil;

import codec.StringDecoder;

public class JsMethodInvoker {
    private static final String TAG = StringDecoder.decode(new byte[] { }, new byte[] {  });

    // JS 事件源
    @SuppressWarnings("unchecked")
    public static boolean invoke(Object target, Map<String, Object> param, ResponseCallback callback) {
        String paramDescription = StringDecoder.decode(new byte[] { }, new byte[] {  }) + JsonUtil.toJson(param);
        if (target == null) {
            Log.e(TAG, StringDecoder.decode(new byte[] { }, new byte[] {  }));
            return false;
        }

        String methodName = null;
        // Any non-null value under the name key is accepted, converted with toString.
        Object methodObj = param.get(StringDecoder.decode(new byte[] { }, new byte[] {  }));
        if (methodObj != null) {
            methodName = methodObj.toString();
        }

        if (methodName == null || methodName.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[] { }, new byte[] {  }));
            return false;
        }

        // method args
        Object argObj = param.get(StringDecoder.decode(new byte[] { }, new byte[] {  }));
        // The argument list defaults to empty when the value is absent or not a List, so the
        // lookup then targets a zero-parameter method.
        List args = new ArrayList();
        try {
            if (argObj instanceof List) {
                args = (List) argObj;
            }
        } catch (Exception e) {
        }

        int size = args.size();
        // Only Boolean, Integer, String and Double are mapped, and to boxed types, so the match is
        // exact: an argument 3 finds foo(Integer) but not foo(int), and any other argument type
        // leaves a null entry that matches no method.
        Class[] methodArgs = new Class[size];
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (arg instanceof Boolean) {
                methodArgs[i] = Boolean.class;
            } else if (arg instanceof Integer) {
                methodArgs[i]= Integer.class;
            } else if (arg instanceof String) {
                methodArgs[i] = String.class;
            } else if (arg instanceof Double) {
                methodArgs[i] = Double.class;
            }
        }

        Method method = null;
        try {
            // findMethod returns null when nothing matches, so getAnnotation throws
            // NullPointerException, which the catch below turns into false.
            method = findMethod(target.getClass(), methodName, methodArgs);
            // 检测方法是否允许web调用
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            if (annotation == null) {
                Log.e(TAG, StringDecoder.decode(new byte[] { }, new byte[] {  }));
                return false;
            }

            Object[] arr = new Object[size];
            for (int i = 0; i < size; i++) {
                arr[i] = args.get(i);
            }
            // For a void method invoke returns null, which still goes to the callback.
            Object data = method.invoke(target, arr); //调用方法
            if (callback != null) {
                Map<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[] { }, new byte[] {  }), methodName);
                map.put(StringDecoder.decode(new byte[] { }, new byte[] {  }), data);
                callback.call(map);
            }
            return true;
        } catch (Exception e) {
            // Exceptions thrown by the invoked method arrive here wrapped, together with lookup
            // and argument failures.
            Log.e(TAG, StringDecoder.decode(new byte[] { }, new byte[] {  }) + e);
        }
        return false;
    }

    // 兼容继承的findMethod
    private static Method findMethod(Class cls, String methodName, Class[] args) {
        // Walks from the given class up through its superclasses with getDeclaredMethod, so
        // non-public and inherited methods are found and the nearest class's declaration wins;
        // once the superclass chain ends in null, the method is null.
        Method method;
        while(true) {
            if (cls != null) {
                try {
                    method = cls.getDeclaredMethod(methodName, args);
                    break;
                } catch (NoSuchMethodException e) {
                    cls = cls.getSuperclass();
                }

                continue;
            }

            method = null;
            break;
        }

        return method;
    }

    // 忽略参数，返回空字符串
    public static String emptyString(boolean flag) {
        return "";
    }
}
