/*
 * An Android screen whose onCreate calls computeIndex with fixed arguments, drops the result, and
 * then inflates its layout; the other helpers are not called here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity{

	public static void clearState(){
	}

	/**
	 * Returns the same positive int regardless of offset, direction, strictness or threshold.
	 */
	public static int computeIndex(int offset, boolean forward, boolean strict, float threshold) {
		return 219775793;
	}

	public static boolean isVisible() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeIndex(2138630737, true, false, 0.27612954f);
		
		setContentView(R.layout.junk7_cufc1_gwjgiyt93_activity_nnbxl4);
	}

}
