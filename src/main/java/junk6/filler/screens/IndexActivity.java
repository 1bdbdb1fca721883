/*
 * Defines an Android screen whose onCreate calls a static helper that returns a constant, ignores
 * the result, and then inflates a layout resource.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity{

	public static float getWeight(long seed, float startValue) {
		return 0.0119172335f;
	}

	/**
	 * Both arguments are unused, and every call returns the same negative int.
	 */
	public static int resolveIndex(float factor, String identifier) {
		return -1242590453;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		resolveIndex(0.9251523f, "fdaegiyn");
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_xxapxy6);
	}

}
