/*
 * Activity that inflates one fixed layout on creation; its static helpers return constants
 * regardless of their arguments, so calling them changes nothing.
 */
package junk9.sjekda8.pjpjygwkgnf5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewlacbvss0Activity extends Activity {
    public static int computeCount(int baseCount, int extraCount, int marginCount, boolean hasBonus) {
        return 27701154;
    }

    public static String resolveTheme(boolean darkMode, String themeName, boolean largeText, double contrastFactor) {
        return "cbwuqluu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate before setContentView; skipping it throws at
        // runtime.
        super.onCreate(savedInstanceState);
        resolveTheme(true, "lbcfcy", false, 0.25739790181598154);
        setContentView(R.layout.junk9_sjekda8_pjpjygwkgnf5_activity_ewlacbvss0);
    }
}
