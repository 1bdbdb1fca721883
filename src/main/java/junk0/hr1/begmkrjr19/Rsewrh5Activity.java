/*
 * Activity that sets its layout and then calls applyFlag, whose body is empty.
 */
package junk0.hr1.begmkrjr19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsewrh5Activity extends Activity {

	/**
	 * state is not read and nothing is stored.
	 */
	public static void applyFlag(boolean state) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hr1_begmkrjr19_activity_rsewrh5);
		applyFlag(true);
	}
}
