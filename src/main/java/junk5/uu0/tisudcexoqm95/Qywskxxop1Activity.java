/*
 * Activity with five static getters that each return a constant of their declared type; onCreate
 * calls one of them before inflating the layout.
 */
package junk5.uu0.tisudcexoqm95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qywskxxop1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitle(0.9897212228746795, -4992275719688519529L);
		setContentView(R.layout.junk5_uu0_tisudcexoqm95_activity_qywskxxop1);
	}

	/**
	 * Returns 375597866357182571L for every value and flag.
	 */
	public static long getSeed(float value, boolean flag) {
		long result;
		result = 375597866357182571L;
		return result;
	}

	/**
	 * The four arguments are not read; the float result is fixed.
	 */
	public static float getScale(int count, String text, double amount, long time) {
		float result;
		result = 0.33679074f;
		return result;
	}

	/**
	 * Fixed negative int, independent of all three arguments.
	 */
	public static int getLimit(float value, boolean flag, double amount) {
		int result;
		result = -1135158753;
		return result;
	}

	/**
	 * No parameters; the long is returned as assigned.
	 */
	public static long getTimeout() {
		long t;
		t = 805483853127967114L;
		return t;
	}

	/**
	 * Overloads Activity's no-argument getTitle by parameter list, so the two-argument call in
	 * onCreate resolves here and returns the same literal for any input.
	 */
	public static String getTitle(double value, long time) {
		String result;
		result = "rpdknc";
		return result;
	}
}
