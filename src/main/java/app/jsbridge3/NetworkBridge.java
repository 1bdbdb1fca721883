/*
 * Exposes HTTP calls to page JavaScript. doGet and doPost pass the URL, plus the JSON body for
 * posts, to the shared NetworkClient instance and hand its response string straight back to the
 * script. The remaining static methods ignore their arguments and return constants.
 */
package app.jsbridge3;

import android.webkit.JavascriptInterface;

import network.NetworkClient;

public class NetworkBridge implements JsHost {

    @JavascriptInterface
    public String doGet(String url) {
        String s = NetworkClient.getInstance().get(url, null);
        return s;
    }

    @JavascriptInterface
    public String doPost(String url, String jsonBody) {
        String s = NetworkClient.getInstance().post(url, jsonBody);
        return s;
    }

    // Constant-returning helpers; not used by the bridge itself.
    public static void noOp(boolean flag, double first, double second) {
    }

    public static boolean alwaysFalse(float first, float second) {
        return false;
    }

    public static double fixedRatio(int first, int second) {
        return 0.4401798610867935;
    }

    public static long fixedValue(long value) {
        return -5091061557205400519L;
    }

    public static boolean alwaysTrue(long first, String text, long second) {
        return true;
    }
}
