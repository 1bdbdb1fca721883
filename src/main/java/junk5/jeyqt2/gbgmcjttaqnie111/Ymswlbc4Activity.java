/*
 * Sets up a screen from its layout. The describeMode call made first returns a fixed string and
 * has no effect on what is shown.
 */
package junk5.jeyqt2.gbgmcjttaqnie111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymswlbc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(-3147042644275237425L, false, -2050055222);
		setContentView(R.layout.junk5_jeyqt2_gbgmcjttaqnie111_activity_ymswlbc4);
	}

	/**
	 * Returns "uktjvu" for any reference, positive and adjustment.
	 */
	public static String describeMode(long reference, boolean positive, int adjustment) {
		return "uktjvu";
	}

}
