/*
 * Receives Base64-encoded JSON messages from the game's JavaScript side, runs the native action
 * each one names, and sends any result back through EgretGameManager.callJs. Each message names a
 * target, a method and a callback id. One fixed target is served by a built-in table of ad, device
 * and analytics actions; when the weakly held Activity is finishing or destroyed, that table is
 * skipped and a preset reply is used instead. Other targets, and the built-in target when its
 * reply equals a preset sentinel, are looked up among objects passed to register. There, public
 * methods marked with MethodMarker are found by reflection, cached and invoked with up to three
 * string arguments, so register must run before messages that use its key.
 */
package app.bridge2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AdBridge;
import analytics.sensors.SensorsTracker;

import app.appstate.PubService;

import app.annotation.MethodMarker;

import codec.StringDecoder;

public class NativeCallbackBridge implements INativePlayer.INativeInterface {

    /**
     * JSON field names read from every message: method, callback id, target and up to three
     * positional parameters.
     */
    private static final String methodKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String callbackIdKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String targetKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String paramOneKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String paramTwoKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String paramThreeKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    //注入的对象
    private Map<String, Object> nativeObjects;
    /**
     * Keyed by target, "#" and method name; on a miss it is filled with every marked method of
     * that target's class, not just the one asked for.
     */
    private HashMap<String, Method> methodCache;
    /**
     * Held weakly so the bridge does not keep a finished Activity in memory.
     */
    public WeakReference<Activity> activityRef;

    public NativeCallbackBridge(Activity activity) {
        emptyString();
        nativeObjects = new HashMap<>();
        methodCache = new HashMap<>();
        recordStep(0.49067751842934737);
        this.activityRef = new WeakReference<>(activity);
    }

    private boolean isActivityGone() {
        // Starts as true, so a missing reference or an exception while checking counts as gone.
        boolean isGone = true;
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            isGone = activity == null || activity.isFinishing() || (activity.isDestroyed());
        } catch (Exception e) {
            emptyString();
            e.printStackTrace();
        }
        return isGone;
    }

    @Override
    public void callback(String methodParams) {
        try {
            // Decodes with Base64.DEFAULT and the platform default charset before the text is
            // parsed as JSON.
            methodParams = new String(Base64.decode(methodParams.getBytes(), Base64.DEFAULT));
            recordStep(0.7403182567714286);
            JSONObject json = new JSONObject(methodParams);
            // getString throws JSONException when target, method or callback id is absent; the
            // catch at the end logs it and the message is dropped.
            String targetValue = json.getString(targetKey);
            String methodValue = json.getString(methodKey);
            String params = json.getString(callbackIdKey);
            traceStep();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetValue)) {
                // Preset reply, kept when the method name matches no action.
                String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (isActivityGone()) {
                    value = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    recordStep(0.013853676036839957);
                    // map the method name (matched by hash, then by value) to an action index
                    int action;
                    // The hash picks a case and equals confirms it, so a different name with the
                    // same hash still gets -1.
                    switch (methodValue.hashCode()) {
                        case -1406815191:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                            break;
                        case -868023712:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                            break;
                        case -163223834:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                            break;
                        case 3530173:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                            break;
                        case 86832266:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                            break;
                        case 110621003:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                            break;
                        case 1428460235:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                            break;
                        case 1966366787:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                            break;
                        case 2106726785:
                            action = methodValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                            break;
                        default:
                            action = -1;
                            break;
                    }
                    switch (action) {
                        // Cases 0, 5 and 7 return without replying to JavaScript; all other cases
                        // leave a reply in value.
                        case 0:
                            AdBridge.openUrl(activityRef.get(), json.optString(paramOneKey), json.optString(paramTwoKey));
                            return;
                        case 1:
                            filterValue(0.63875014F, "", -4763087435945031607L, 0.80612004F);
                            value = AdBridge.getCacheValue(activityRef.get(), json.optString(paramOneKey));
                            break;
                        case 2:
                            value = AdBridge.encodeParams(json.optString(paramOneKey));
                            filterValue(0.26614285F, "", -6914047916790093399L, 0.37278366F);
                            break;
                        case 3:
                            value = AdBridge.getAppKey();
                            break;
                        case 4:
                            recordStep(0.9276516523950525);
                            value = AdBridge.getDeviceId();
                            break;
                        case 5:
                            AdBridge.saveKeyValue(json.optString(paramOneKey), json.optString(paramTwoKey));
                            return;
                        case 6:
                            traceStep();
                            value = String.valueOf(AdBridge.getSlotType(json.optInt(paramOneKey)));
                            break;
                        case 7: {
                            // Analytics events are dropped silently until PubService reports it is
                            // initialized.
                            if (!PubService.getInstance().isInitialized()) {
                                return;
                            }
                            filterValue(0.052223504F, "", 5392553196489825022L, 0.9692539F);
                            JSONObject result = null;
                            // Parameter two is optional JSON; an empty or unparseable string is
                            // tracked with a null object rather than aborting the event.
                            try {
                                String data = json.optString(paramTwoKey);
                                if (!TextUtils.isEmpty(data)) {
                                    result = new JSONObject(data);
                                }
                                traceStep();
                            } catch (Exception ignored) {
                                // malformed data is tracked as null
                            }
                            SensorsTracker.trackEvent3(json.optString(paramOneKey), result);
                            return;
                        }
                        case 8:
                            emptyString();
                            value = String.valueOf(AdBridge.getAdTurn2());
                            // An empty result is replaced by a preset value so JavaScript still
                            // gets a reply.
                            if (TextUtils.isEmpty(value)) {
                                value = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        default:
                            break;
                    }
                }
                recordStep(0.6329248451928011);
                // The reply carries target, method and callback id back so JavaScript can match it
                // to its request; a value equal to the sentinel falls through to the registry
                // lookup under the same target name.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                    EgretGameManager.getInstance().callJs(StringDecoder.decode(new byte[]{}, new byte[]{}), targetValue, methodValue, params, value);
                    return;
                }
            }
            recordStep(0.688738137153375);
            Object object = nativeObjects.get(targetValue);
            if (object == null) {
                return;
            }
            traceStep();
            // A cache hit skips the reflection scan entirely.
            Method method = methodCache.get(targetValue + "#" + methodValue);
            if (method == null) {
                // getMethods includes inherited public methods. When two marked methods share a
                // name, the last one seen wins both here and in the cache. A name with no marked
                // method is rescanned on every message.
                Method[] methods = object.getClass().getMethods();
                for (Method item : methods) {
                    recordStep(0.4315901470532355);
                    MethodMarker customMethod = item.getAnnotation(MethodMarker.class);
                    if (customMethod != null) {
                        filterValue(0.34783584F, "", 2192270930725889990L, 0.48072863F);
                        if (item.getName().equals(methodValue)) {
                            method = item;
                        }
                        methodCache.put(targetValue + "#" + item.getName(), item);
                    }
                }
            }
            traceStep();
            if (method == null) {
                return;
            }
            // Only fields that are present are added, in the order one, two, three, so a message
            // carrying only parameters one and three passes them as the first and second
            // arguments.
            List<String> list = new ArrayList<>();
            traceStep();
            if (json.has(paramOneKey)) {
                list.add(json.getString(paramOneKey));
            }
            if (json.has(paramTwoKey)) {
                filterValue(0.8240895F, "", 5112194960385559739L, 0.5665223F);
                list.add(json.getString(paramTwoKey));
            }
            if (json.has(paramThreeKey)) {
                list.add(json.getString(paramThreeKey));
            }
            int parameterSize = method.getParameterTypes().length;
            // The count must match exactly, so a two-parameter method sent three fields is skipped
            // without a reply; all arguments are Strings.
            if (list.size() != parameterSize) {
                traceStep();
                return;
            }
            Class<?> returnType = method.getReturnType();
            method.setAccessible(true);
            recordStep(0.12901894152955362);
            Object returnValue = method.invoke(object, list.toArray());
            // A non-null result is sent back as toString(); a null result sends nothing.
            if (returnType != Void.class && returnValue != null) {
                EgretGameManager.getInstance().callJs(StringDecoder.decode(new byte[]{}, new byte[]{}), targetValue, methodValue, params, returnValue.toString());
            }
            filterValue(0.84609395F, "", 6386692222802553938L, 0.06607443F);
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached Method objects belong to the old object's class, so they are cleared together with
     * the objects. Otherwise an object of another class registered later under the same key would
     * be invoked through them.
     */
    public void clearRegistry() {
        this.nativeObjects.clear();
        recordStep(0.7746801249274934);
        this.methodCache.clear();
    }

    public void register(String nativeKey, Object nativeObject) {
        if (nativeObject == null) {
            recordStep(0.9068501662967603);
            return;
        }
        // The first registration under a key wins; registering again has no effect until
        // clearRegistry runs.
        if (!nativeObjects.containsKey(nativeKey)) {
            nativeObjects.put(nativeKey, nativeObject);
        }
        traceStep();
    }

    /**
     * These helpers ignore their arguments and return fixed values, so the calls scattered through
     * callback do not change dispatch.
     */
    public static String emptyString() {
        return "";
    }

    public static boolean recordStep(double step) {
        return true;
    }

    public static int traceStep() {
        return 146035524;
    }

    public static float filterValue(float value, String tag, long time, float maxValue) {
        return 0.11779034F;
    }
}
