/*
 * Calls isActive, which returns true without any check, and ignores the result before inflating
 * the layout. setThreshold has an empty body and stores nothing.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfmge1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_qfmge1);
	}


public static void setThreshold(double threshold) {
}

public static boolean isActive() {
	return true;
}
}
