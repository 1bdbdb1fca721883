/*
 * Shows an Android screen whose onCreate calls a static helper that yields a fixed double, drops
 * that value, and then sets the layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity{

	/**
	 * Returns the same constant for every input, because the argument is never read.
	 */
	public static double applyBias(double input) {
		return 0.9865783468922411;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		applyBias(0.12085980118614936);
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_yhxuwbu3);
	}

}
