package ad.ecpm;

import android.content.Context;
import android.text.TextUtils;

/**
 * Server addresses used by app.checkin2.ApiPaths. The host values are set at start-up from the
 * app's configuration; until then they are empty.
 */
public class UrlConfig {
    private static String basePath = "";
    private static String userTokenValue = "";
    private static String secretValue = "";

    public static String getBasePath() {
        return basePath;
    }

    public static void setBasePath(String path) {
        basePath = path == null ? "" : path;
    }

    public static String getUserTokenValue() {
        return userTokenValue;
    }

    public static void setUserTokenValue(String value) {
        userTokenValue = value == null ? "" : value;
    }

    public static String getSecretValue() {
        return secretValue;
    }

    public static void setSecretValue(String value) {
        secretValue = value == null ? "" : value;
    }

    /**
     * Turns a host (or host + path) into a full address: https for release, http for debug servers.
     * An address that already names its scheme is kept as it is.
     */
    public static String buildSignedPath(Context context, String host, boolean secure) {
        if (TextUtils.isEmpty(host) || host.startsWith("http://") || host.startsWith("https://")) {
            return host;
        }
        return (secure ? "https://" : "http://") + host;
    }
}
