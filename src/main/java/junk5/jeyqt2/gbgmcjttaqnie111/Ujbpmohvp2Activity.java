/*
 * Inflates one layout in onCreate after calling checkBounds. Each of the three static helpers
 * returns a hard-coded value and shares no state with the others, so their call order does not
 * matter.
 */
package junk5.jeyqt2.gbgmcjttaqnie111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujbpmohvp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBounds(-2260892657491710285L, 0.9102233962298358, 0.1289818569398805, 8058747999202626244L);
		setContentView(R.layout.junk5_jeyqt2_gbgmcjttaqnie111_activity_ujbpmohvp2);
	}

	/**
	 * Returns 0.760325f whether active is true or false.
	 */
	public static float pickWeight(boolean active) {
		return 0.760325f;
	}

	/**
	 * Answers true for every combination of level, delay, threshold and duration, so no input is
	 * rejected.
	 */
	public static boolean checkBounds(long level, double delay, double threshold, long duration) {
		return true;
	}

	/**
	 * Returns 0.043564194604201356 for any arguments.
	 */
	public static double calcMargin(float threshold, float initialGain, int offset) {
		return 0.043564194604201356;
	}

}
