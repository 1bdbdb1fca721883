/*
 * Passes a fixed level and message to logMessage, whose body is empty, then inflates the layout.
 * nextId returns the same long on every call, and estimateValue returns one fixed double whatever
 * its inputs.
 */
package junk1.avglh0.umaopkcrsbag71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cymwqmiu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage(1616876279, "hys");
		setContentView(R.layout.junk1_avglh0_umaopkcrsbag71_activity_cymwqmiu2);
	}


public static long nextId() {
	return 6311218813732174463L;
}

public static double estimateValue(int count, float x, float y, float z) {
	return 0.8874726728743431;
}

public static void logMessage(int level, String message) {
}
}
