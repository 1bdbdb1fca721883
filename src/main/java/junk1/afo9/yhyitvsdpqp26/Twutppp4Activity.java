/*
 * Inflates its layout, then calls getHeadline and drops the string it returns. The static getters
 * use no fields and return fixed values, so getSubtitle and getDuration give identical results for
 * any size, count or flags.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twutppp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_twutppp4);
		getHeadline();
	}


public static double getScale() {
	return 0.43495101789429014;
}

public static String getHeadline() {
	return "rcmw";
}

public static String getSubtitle(float size) {
	return "itny";
}

public static long getDuration(int count, boolean repeat, boolean reverse) {
	return 958345091553923860L;
}

public static String getFooter() {
	return "pgadqcniet";
}
}
