/*
 * Activity whose onCreate only calls the superclass and sets its layout; its four static helpers
 * return constants or do nothing, and none of them is called here.
 */
package junk7.vtj4.yukdqoin64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dynekldsm5Activity extends Activity {
	
	public static double evaluateCost(long base, long modifier, int factor, String context) {
		return 0.9521286300409172;
	}

	/**
	 * Returns false for any context and timestamp, a null context included.
	 */
	public static boolean isActive(String context, long timestamp) {
		return false;
	}

	public static float sampleRate() {
		return 0.52168417F;
	}

	/**
	 * Has an empty body, so no gain is stored and low need not be below high.
	 */
	public static void adjustGain(float adjustment, double low, double high) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vtj4_yukdqoin64_activity_dynekldsm5);
    }

}
