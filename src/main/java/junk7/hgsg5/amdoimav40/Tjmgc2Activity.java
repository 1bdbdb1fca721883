/*
 * Shows a fixed layout, then computes an opacity that is not applied to any view; every static
 * helper returns a constant, and isVisible reports false for any ratio, timestamp, intensity or
 * count.
 */
package junk7.hgsg5.amdoimav40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjmgc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hgsg5_amdoimav40_activity_tjmgc2);
        computeOpacity("ifetpunek", true, 0.9568833338957464d);
    }

    public static float computeOpacity(String value, boolean angle, double code) {
        return 0.09383434f;
    }

    public static boolean isVisible(double ratio, long timestamp, boolean intensity, float count) {
        return false;
    }

    /**
     * Returns the same nonce on every call, so its four arguments cause no variation.
     */
    public static long computeNonce(boolean ratio, int code, boolean limit, double bias) {
        return 6639953829679436133L;
    }

    public static String buildPrefix(long ratio) {
        return "vtmlc";
    }
}
