/*
 * Activity that weighs a value from literal arguments and then shows its layout; each helper
 * returns a constant.
 */
package junk7.uqfan8.oiuxiwlxx58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wweutqes1Activity extends Activity {
	
	public static String defaultName() {
		return "vlnsw";
	}

	/**
	 * The result does not depend on namespace, base, modifier or debug.
	 */
	public static double weighValue(String namespace, double base, float modifier, boolean debug) {
		return 0.9797649366048085;
	}

	/**
	 * Always returns false.
	 */
	public static boolean isEnabled() {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Called before setContentView, and its result is not stored.
        weighValue("xmtfu", 0.2234746518938433, 0.8622988F, false);

        setContentView(R.layout.junk7_uqfan8_oiuxiwlxx58_activity_wweutqes1);
    }

}
