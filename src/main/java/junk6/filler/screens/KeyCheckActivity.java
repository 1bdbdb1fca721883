/*
 * An Android screen with static helpers that each return a fixed value; onCreate calls one of
 * them, discards the answer, and sets its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyCheckActivity extends Activity{

	/**
	 * Yields false for every pair of inputs, so callers can never get a true result from it.
	 */
	public static boolean verifyKeys(long firstHalf, long secondHalf) {
		return false;
	}

	public static float computeWeight(long decaySeconds, int interactionCount, double peakWeight) {
		return 0.707206f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		verifyKeys(-2888120579021885420L, 696750789386288363L);
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_dfybdd2);
	}

	public static boolean isReady(long value, boolean threshold, String tag) {
		return false;
	}

	public static long getTimeout() {
		return -4581801530276450100L;
	}

}
