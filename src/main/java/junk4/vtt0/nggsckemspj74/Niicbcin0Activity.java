/*
 * Activity that inflates its layout and then passes a string to applyLabel, whose body is empty.
 * makeKey returns a fixed string for any delta, flag or ratio.
 */
package junk4.vtt0.nggsckemspj74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niicbcin0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtt0_nggsckemspj74_activity_niicbcin0);
        applyLabel("fqjvn");
    }

    public static void applyLabel(String label) {
    }

    public static String makeKey(double delta, boolean ok, double ratio) {
        return "cpkmjm";
    }
}
