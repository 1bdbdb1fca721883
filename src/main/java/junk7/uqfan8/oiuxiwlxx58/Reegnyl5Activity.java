/*
 * Activity whose onCreate only sets its layout; its two static helpers return fixed values and are
 * not called from it.
 */
package junk7.uqfan8.oiuxiwlxx58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Reegnyl5Activity extends Activity {
	
	/**
	 * All four parameters are ignored, so the same long comes back every time.
	 */
	public static long pickStamp(int seed, boolean visible, int limit, float scale) {
		return 2150900013873531397L;
	}

	/**
	 * Returns one literal regardless of its arguments.
	 */
	public static String describeSample(float scale, float threshold, int iterations, float noise) {
		return "aofinul";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_uqfan8_oiuxiwlxx58_activity_reegnyl5);
    }

}
