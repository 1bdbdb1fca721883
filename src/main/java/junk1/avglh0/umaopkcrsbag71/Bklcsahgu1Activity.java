/*
 * Calls adjustValue with fixed arguments, ignores its float result, and then sets the activity's
 * layout. parseRatio and adjustValue both return constants, so no text is parsed and no value is
 * scaled.
 */
package junk1.avglh0.umaopkcrsbag71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bklcsahgu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustValue(-656494078761577472L, true, 0.85263085F, 0.612131917909996);
		setContentView(R.layout.junk1_avglh0_umaopkcrsbag71_activity_bklcsahgu1);
	}


public static double parseRatio(String text) {
	return 0.3422490115542999;
}

public static float adjustValue(long base, boolean increase, float factor, double offset) {
	return 0.5025388F;
}
}
