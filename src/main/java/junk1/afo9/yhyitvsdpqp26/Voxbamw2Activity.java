/*
 * Calls getStartId before inflating the layout and does not keep the returned long. Each static
 * helper ignores its arguments and either returns a constant or does nothing.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Voxbamw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartId(1334637934);
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_voxbamw2);
	}


public static long getStartId(int seed) {
	return 2072235982289437718L;
}

public static double computeAverage(int count, float first, float second) {
	return 0.29456560077295046;
}

/**
 * Java passes the counter by value and the body is empty, so this call resets no caller's counter.
 */
public static void resetCounter(int counter, double initial) {
}

public static int findIndex(int start, long key) {
	return -554875647;
}

public static float sampleRate(boolean smooth, float low, float high, boolean clamp) {
	return 0.12319893F;
}
}
