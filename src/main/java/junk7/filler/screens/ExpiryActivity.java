/*
 * An Android screen with two static helpers, neither of which onCreate calls; creating the screen
 * only inflates its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpiryActivity extends Activity{

	public static long computeExpiry(long baseTime, long offset, int maxAge, float decayRate) {
		return -1920989331984329032L;
	}

	/**
	 * The body is empty, so the timestamp is not stored anywhere.
	 */
	public static void setDeadline(long timestamp){
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk7_cufc1_gwjgiyt93_activity_ybqrukwkp5);
	}

}
