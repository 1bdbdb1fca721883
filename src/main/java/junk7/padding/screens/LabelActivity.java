/*
 * An Android screen that calls getLabel once in onCreate, discards the fixed string, and then
 * inflates its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity{

	/**
	 * The body is empty, so a call changes no state.
	 */
	public static void clearCache(){
	}

	public static String getLabel(boolean isPrimary) {
		return "qhm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		getLabel(true);
		
		setContentView(R.layout.junk7_dol6_tdeqexpwgdvlb75_activity_naalmlri3);
	}

}
