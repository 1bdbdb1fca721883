/*
 * Activity that renders a header string before setting its layout; each of its four helpers
 * returns a literal and ignores its parameters.
 */
package junk7.vtj4.yukdqoin64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufoyp0Activity extends Activity {
	
	public static float scaleFactor(double x) {
		return 0.62123764F;
	}

	/**
	 * Returns one negative long, so successive calls do not advance.
	 */
	public static long nextStamp(int offset) {
		return -8826524450115049800L;
	}

	public static float scoreFor(int seed, String label) {
		return 0.5817001F;
	}

	public static String renderHeader(long seed, float noise) {
		return "rlejm";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Its string result is not kept or shown anywhere.
        renderHeader(-4317500299072814772L, 0.45277965F);

        setContentView(R.layout.junk7_vtj4_yukdqoin64_activity_ufoyp0);
    }

}
