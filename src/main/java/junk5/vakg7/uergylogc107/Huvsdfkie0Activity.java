/*
 * Activity that calls getToken with a flag, a string and a long before inflating its layout;
 * getToken returns a fixed long.
 */
package junk5.vakg7.uergylogc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huvsdfkie0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getToken(true, "dnqterovw", -1053203754261842082L);
		setContentView(R.layout.junk5_vakg7_uergylogc107_activity_huvsdfkie0);
	}

	/**
	 * The result is -5601874108346411704L for all inputs; a null text is accepted because it is
	 * never read.
	 */
	public static long getToken(boolean flag, String text, long value) {
		long r;
		r = -5601874108346411704L;
		return r;
	}
}
