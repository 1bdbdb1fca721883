/*
 * An Android screen with four static helpers that return constants or do nothing; onCreate runs
 * computeLevel once, ignores the int it gets, and inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity{

	public static int computeLevel(boolean isAdmin, boolean isGuest, double weight, double boost) {
		return -360168255;
	}

	/**
	 * The body is empty, so a call records nothing and has no effect.
	 */
	public static void logEvent(double timestamp, float offset, String label) {
		
	}

	public static long getSeed(double threshold) {
		return -6693204996144498371L;
	}

	public static boolean isActive(boolean flag) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeLevel(false, false, 0.7139017471029571, 0.553615359416818);
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_otkqgfcli7);
	}

}
