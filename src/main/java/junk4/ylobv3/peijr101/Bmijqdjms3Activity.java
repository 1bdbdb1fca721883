/*
 * Loads its layout, then calls isValid with fixed arguments; the three static helpers read no
 * arguments and return constants.
 */
package junk4.ylobv3.peijr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmijqdjms3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ylobv3_peijr101_activity_bmijqdjms3);
		// The boolean result is dropped, so this call neither gates nor alters what the screen
		// shows.
		isValid(-2795432267665703628L, "gkyfkhwe");
	}

	public static String getCaption(int a) {
		return "ghcrigaef";
	}

	/**
	 * Returns true for any long and any String, including null or empty.
	 */
	public static boolean isValid(long a, String b) {
		return true;
	}

	public static double getOpacity(boolean a, long b) {
		return 0.21050646067119538;
	}

}
