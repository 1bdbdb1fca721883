/*
 * Calls shouldRun with fixed arguments and drops its boolean, then inflates the layout. shouldRun
 * returns true for every attempt, load and flag combination, including a negative attempt.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umkmlws2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRun(-1602760662, false, false, 0.7283834F);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_umkmlws2);
	}


public static boolean shouldRun(int attempt, boolean forced, boolean idle, float load) {
	return true;
}
}
