/*
 * Calls computeIndex with a fixed key and factor, discards the int, then sets the layout.
 * computeIndex and getLimit return constants and setSpeed has an empty body, so no state changes.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bblxa6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(-3631411057626478584L, 0.6268325F);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_bblxa6);
	}


public static int computeIndex(long key, float factor) {
	return 664120346;
}

public static void setSpeed(int speed) {
}

public static double getLimit() {
	return 0.20661985841394603;
}
}
