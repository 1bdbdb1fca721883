/*
 * Loads its layout, then calls getMessage, whose fixed string result is discarded.
 */
package junk5.bbj0.icubun28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pavace5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_bbj0_icubun28_activity_pavace5);
		// getMessage returns the same string for any long and either flag.
		getMessage(-8416657152278753361L, false);
	}

	public static String getMessage(long a, boolean b) {
		return "uwnadlwanb";
	}
}
