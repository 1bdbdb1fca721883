/*
 * An Android screen that inflates its layout first and only then calls getAlpha, whose constant
 * result is dropped.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaActivity extends Activity{

	/**
	 * Neither startTime nor forward changes the returned value.
	 */
	public static float getAlpha(long startTime, boolean forward) {
		return 0.10190022f;
	}

	public static double getLevel() {
		return 0.23457095315914245;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.junk7_cufc1_gwjgiyt93_activity_wbuutfxmv2);
		
		getAlpha(-1566074526579499356L, false);
	}

}
