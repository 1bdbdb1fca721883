/*
 * Activity that calls an empty warm-up step and then shows its layout; its other static helpers
 * each return a constant and are not called here.
 */
package junk7.uqfan8.oiuxiwlxx58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aistscah4Activity extends Activity {
	
	public static float sampleWeight(double input) {
		return 0.32790738F;
	}

	public static boolean shouldRetry(boolean condition, double threshold) {
		return false;
	}

	/**
	 * Has no body, so calling it changes nothing.
	 */
	public static void warmUp() {
	}

	/**
	 * Returns a negative constant on every call; no counter is read or kept.
	 */
	public static int readCounter() {
		return -1463595026;
	}

	public static int fetchLimit() {
		return -1425983891;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        warmUp();

        setContentView(R.layout.junk7_uqfan8_oiuxiwlxx58_activity_aistscah4);
    }

}
