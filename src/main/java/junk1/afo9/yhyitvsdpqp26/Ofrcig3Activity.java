/*
 * Calls getTimestamp with a fixed offset before setting the layout and discards the long it
 * returns. No static method here reads its parameters, so each returns the same constant on every
 * call.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofrcig3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp(-185895570);
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_ofrcig3);
	}


public static double getRate(long time) {
	return 0.636365143849036;
}

public static boolean isReady(long start, double progress, long end) {
	return true;
}

public static long getTimestamp(int offset) {
	return 6228499874063278910L;
}

public static double getOffset() {
	return 0.9420266273140866;
}
}
