/*
 * Activity that looks up a factor before showing its layout; every helper returns a fixed literal
 * except resetState, which does nothing.
 */
package junk7.uqfan8.oiuxiwlxx58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hawvixfjf3Activity extends Activity {
	
	public static double calculateOffset(double t1, double t2, int count, String label) {
		return 0.11381630625227968;
	}

	/**
	 * Returns one float for every key, negative keys included.
	 */
	public static float lookupFactor(int key) {
		return 0.28308934F;
	}

	/**
	 * Has an empty body, so no state is reset.
	 */
	public static void resetState(int seed, long timestamp, boolean debug) {
	}

	public static String loadTitle() {
		return "bwyrc";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Passes a negative key, and the result is the same as for any other key.
        lookupFactor(-1529122002);

        setContentView(R.layout.junk7_uqfan8_oiuxiwlxx58_activity_hawvixfjf3);
    }

}
