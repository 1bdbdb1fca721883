/*
 * Shows one layout. formatValue returns the same fixed text for any double, including NaN or
 * infinity, and adjustLevel has an empty body, so neither affects the screen.
 */
package junk5.sqt4.mlywndwrl67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgytc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.3671583159928279);
        setContentView(R.layout.junk5_sqt4_mlywndwrl67_activity_qgytc5);
    }

    public static String formatValue(double value) {
        return "djks";
    }

    public static void adjustLevel(int first, int second, int third, int fourth) {}
}
