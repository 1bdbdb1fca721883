/*
 * Calls checkLimit with fixed numbers and discards its answer, then sets the layout. checkLimit
 * and isAllowed return true for every input, and getMaxRetries returns a fixed negative int.
 */
package junk1.avglh0.umaopkcrsbag71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rndwphw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(2131533239, -8194080003055842965L);
		setContentView(R.layout.junk1_avglh0_umaopkcrsbag71_activity_rndwphw5);
	}


public static boolean checkLimit(int limit, long value) {
	return true;
}

public static int getMaxRetries() {
	return -1870972748;
}

public static boolean isAllowed(boolean strict, String name) {
	return true;
}
}
