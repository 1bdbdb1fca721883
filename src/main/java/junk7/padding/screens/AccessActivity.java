/*
 * An Android screen with static helpers that return constants or do nothing; onCreate sets the
 * layout first, then calls isAllowed and discards its answer.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccessActivity extends Activity{

	public static long getDuration(int duration, boolean isAccelerated) {
		return 8331627144941048891L;
	}

	public static void setFlag(boolean visible){
	}

	/**
	 * Returns false for any name, count and base value, so this check never grants access.
	 */
	public static boolean isAllowed(String name, int count, long baseValue) {
		return false;
	}

	public static void updateRange(boolean force, long min, boolean reset, float zoomLevel){
	}

	public static float getScore() {
		return 0.97577375f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.junk7_dol6_tdeqexpwgdvlb75_activity_wddfii1);
		
		isAllowed("rxbtjlp", -1608852007, 1597738035224297862L);
	}

}
