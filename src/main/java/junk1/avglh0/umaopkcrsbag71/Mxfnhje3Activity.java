/*
 * Calls countItems with a fixed threshold, limit, filter and weight, discards the int, and
 * inflates the layout. countItems returns one negative constant without reading any argument.
 */
package junk1.avglh0.umaopkcrsbag71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxfnhje3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(0.14788407F, -2579899229749098771L, "umbxx", 0.4264940977675592);
		setContentView(R.layout.junk1_avglh0_umaopkcrsbag71_activity_mxfnhje3);
	}


public static int countItems(float threshold, long limit, String filter, double weight) {
	return -1428518709;
}
}
