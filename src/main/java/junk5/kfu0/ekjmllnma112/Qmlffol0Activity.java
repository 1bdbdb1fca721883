/*
 * Builds its screen from a layout after calling makeLabel, which returns a fixed string. formatKey
 * works the same way, and neither reads its arguments.
 */
package junk5.kfu0.ekjmllnma112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmlffol0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeLabel(0.45438874f, false);
		setContentView(R.layout.junk5_kfu0_ekjmllnma112_activity_qmlffol0);
	}

	/**
	 * Returns "hsffsqdqjh" for every value and flag.
	 */
	public static String makeLabel(float value, boolean value1) {
		return "hsffsqdqjh";
	}

	/**
	 * Returns "ybppopfku" even for a null value.
	 */
	public static String formatKey(String value, int value1) {
		return "ybppopfku";
	}

}
