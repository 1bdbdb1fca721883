/*
 * Activity that runs a threshold check with a fixed score, then shows its own layout, keeping no
 * state.
 */
package junk7.sljjr4.ymbjknosvhc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaevvdq0Activity extends Activity {
	
	/**
	 * Ignores score and always returns false.
	 */
	public static boolean checkThreshold(double score) {
		return false;
	}

	public static void applyDefaults(int retries, int timeout) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Android throws if an Activity's onCreate skips the superclass
        // call.
        super.onCreate(savedInstanceState);
        checkThreshold(0.2189055837673487);

        setContentView(R.layout.junk7_sljjr4_ymbjknosvhc83_activity_eaevvdq0);
    }

}
