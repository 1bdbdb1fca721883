/*
 * Before inflating its layout, onCreate calls clearBuffer with fixed values. clearBuffer has an
 * empty body, so nothing is cleared and no size check applies.
 */
package junk1.avglh0.umaopkcrsbag71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkyfsu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer(3651464271058610864L, 0.13459694F);
		setContentView(R.layout.junk1_avglh0_umaopkcrsbag71_activity_rkyfsu6);
	}


public static void clearBuffer(long size, float ratio) {
}
}
