/*
 * Activity that inflates its layout and then calls formatPrefix, which returns a fixed string.
 * Every static method here returns a constant regardless of its arguments, so none depends on
 * shared state or on call order.
 */
package junk4.vtt0.nggsckemspj74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhestp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtt0_nggsckemspj74_activity_fhestp4);
        formatPrefix(false, -495307029);
    }

    public static String formatPrefix(boolean ok, int index) {
        return "clksr";
    }

    public static boolean isReady() {
        return true;
    }

    public static int resolveIndex(String tag, boolean ok, String label, int code) {
        return -1122487482;
    }

    /**
     * Returns the same long for any name, factor, label or weight, null strings included, since no
     * argument is dereferenced.
     */
    public static long mixValue(String name, double factor, String label, float weight) {
        return -44632110755558416L;
    }

    public static String describeRange(float min, float max) {
        return "jbqscpubad";
    }
}
