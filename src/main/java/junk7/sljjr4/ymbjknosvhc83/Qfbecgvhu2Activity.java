/*
 * Activity that builds a label before inflating its layout; each static helper returns a literal
 * that does not depend on its arguments.
 */
package junk7.sljjr4.ymbjknosvhc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfbecgvhu2Activity extends Activity {
	
	public static double tallyScore(double a, String b, double c) {
		return 0.27095629708516744;
	}

	/**
	 * Returns the same literal string whatever flags and numbers are passed.
	 */
	public static String buildLabel(boolean first, float m1, boolean second, double m2) {
		return "bxykjyydw";
	}

	public static double measureWeight(long a, float b) {
		return 0.6427279131846433;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before setContentView, so no view from the layout exists yet, and its returned
        // string is not kept.
        buildLabel(true, 0.414868F, true, 0.34001205086233954);

        setContentView(R.layout.junk7_sljjr4_ymbjknosvhc83_activity_qfbecgvhu2);
    }

}
