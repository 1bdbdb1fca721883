/*
 * An Android screen that sets its layout and then calls computeTotal, dropping the constant int it
 * returns; onCreate does not use getBudget.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity{

	public static int computeTotal(double factor, long offset, float delta, int count) {
		return 864623283;
	}

	/**
	 * Every argument is ignored, and the same long is returned.
	 */
	public static long getBudget(double limit, boolean overrideEnabled, long defaultVal) {
		return 8994952645239463919L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.junk7_dol6_tdeqexpwgdvlb75_activity_qhwtfwn4);
		
		computeTotal(0.5039682829384737, -6169370380551372427L, 0.29494977f, 1047087245);
	}

}
