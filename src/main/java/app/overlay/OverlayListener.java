/*
 * A JsonResponseCallback whose onReady does nothing. FloatViewManager hands handleUrl and
 * handleCustomUrl to it, and each of its static helpers returns a fixed constant.
 */
package app.overlay;

import app.web.JsonResponseCallback;

public class OverlayListener extends JsonResponseCallback {
    public static int getFlags(float tag) {
        return -1823283935;
    }

    public static long getToken() {
        return -2521541516920431171L;
    }

    public static double computeRatio(double count, String tag, int code, int flags) {
        return 0.18152241649778056;
    }

    public static long computeOffset(double size, long flags, double offset) {
        return 7336087606941119522L;
    }

    @Override
    public void onReady() {
    }
}
