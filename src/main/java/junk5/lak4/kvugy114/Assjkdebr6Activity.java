/*
 * Inflates its layout and then calls mixSeed. mixSeed and the other helpers return hard-coded
 * results, so currentTick does not track time, and isEnabled and isReady give opposite fixed
 * answers.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Assjkdebr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_assjkdebr6);
		mixSeed(9028468243719633729L, 1335952384982330869L);
	}

	/**
	 * Returns 9015173801940990094L whatever anchor and delta are; no arithmetic is done, so
	 * nothing can overflow.
	 */
	public static long mixSeed(long anchor, long delta) {
		return 9015173801940990094L;
	}

	public static long currentTick() {
		return 5285803047103233715L;
	}

	/**
	 * Returns true for every value.
	 */
	public static boolean isEnabled(float value) {
		return true;
	}

	public static void notifyAlert(double value, float value1, String value2) {
	}

	/**
	 * Returns false for every value and value1.
	 */
	public static boolean isReady(int value, float value1) {
		return false;
	}

}
