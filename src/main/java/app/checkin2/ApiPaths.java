/*
 * Supplies request endpoints and two key strings, each chosen by the application's debug flag read
 * from SdkManager. The three host and path getters pass a decoded base string to buildPath, which
 * hands it, with the inverted debug flag, to UrlConfig.buildSignedPath together with the
 * WebApplication instance, and then append a decoded suffix. The two key getters return a decoded
 * constant once the application reports ready, and otherwise fall back to values held by
 * UrlConfig.
 */
package app.checkin2;

import ad.ecpm.UrlConfig;

import app.ui.pager.WebApplication;

import sdk.init.SdkManager;

import codec.StringDecoder;

public class ApiPaths {

    public static String getBaseUrl() {
        return UrlConfig.getBasePath();
    }

    public static String getApiHost() {
        // The two branches decode different base strings, and buildPath receives true only when
        // debug mode is off.
        String path = isDebugMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        String host = buildPath(path, !isDebugMode()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        return host;
    }

    /**
     * When the application is ready, the debug flag picks one of two decoded constants. Otherwise
     * ensureReady runs, whose constant result is ignored, and the value comes from
     * UrlConfig.getUserTokenValue.
     */
    public static String getUserToken() {
        if (SdkManager.getInstance().getApplication().isReady()) {
            String key;
            if (isDebugMode()) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{(byte) 153, (byte) 3});
            } else {
                key = StringDecoder.decode(new byte[]{}, new byte[]{(byte) 116, (byte) 134});
            }
            return key;
        }
        ensureReady();
        return UrlConfig.getUserTokenValue();
    }

    public static String getApiPath() {
        String path = buildPath(isDebugMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isDebugMode()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        return path;
    }

    public static String getTokenHost() {
        String host = buildPath(isDebugMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isDebugMode()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        return host;
    }

    /**
     * Uses the same readiness and debug split as getUserToken, but falls back to
     * UrlConfig.getSecretValue.
     */
    public static String getSecretKey() {
        if (SdkManager.getInstance().getApplication().isReady()) {
            String key;
            if (isDebugMode()) {
                key = StringDecoder.decode(new byte[]{}, new byte[]{(byte) 124, (byte) 231});
            } else {
                key = StringDecoder.decode(new byte[]{}, new byte[]{(byte) 225, (byte) 69});
            }
            return key;
        }
        ensureReady();
        return UrlConfig.getSecretValue();
    }

    /**
     * The flag is read anew on every call, so each getter follows the current debug state.
     */
    public static boolean isDebugMode() {
        return SdkManager.getInstance().getApplication().isDebug();
    }

    /**
     * The result comes only from UrlConfig.buildSignedPath. The scaleFactor call returns a fixed
     * float that is discarded, so it does not change the path.
     */
    private static String buildPath(String obfuscated, boolean flag) {
        String result = UrlConfig.buildSignedPath(WebApplication.sInstance, obfuscated, flag);
        scaleFactor(-341786874766295406L);
        return result;
    }

    /**
     * Always returns true, and callers here ignore the value.
     */
    public static boolean ensureReady() {
        return true;
    }

    /**
     * Ignores its seed and always returns the same float.
     */
    public static float scaleFactor(long seed) {
        return 0.73687047f;
    }
}
