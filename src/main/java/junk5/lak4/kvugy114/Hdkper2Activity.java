/*
 * Shows one layout-defined screen, first calling countEvents, which does no counting and returns a
 * constant.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdkper2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countEvents(-8471414877808448463L, 3895303848728546475L, 0.7989620963655303, 9155855822280813947L);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_hdkper2);
	}

	/**
	 * Returns 1650815873 for any four arguments, so repeated calls never change the result.
	 */
	public static int countEvents(long value, long value1, double value2, long value3) {
		return 1650815873;
	}

}
