/*
 * Activity that calls a static priority getter, which returns a fixed negative int, then inflates
 * its layout.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgvamlmt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority();
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_sgvamlmt1);
	}

	/**
	 * The assigned value is returned as is.
	 */
	public static int getPriority() {
		int result;
		result = -987871717;
		return result;
	}
}
