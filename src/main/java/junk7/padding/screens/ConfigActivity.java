/*
 * An Android screen whose onCreate calls applyConfig with fixed settings before inflating its
 * layout; each helper either has an empty body or returns a constant.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConfigActivity extends Activity{

	/**
	 * The body is empty, so none of the passed settings are kept or applied.
	 */
	public static void applyConfig(float rate, boolean enabled, long timeout, boolean verbose){
	}

	public static int getLimit(String tag, int maxItems, boolean isStrict, int punchPercentage) {
		return 709109415;
	}

	public static double getRate() {
		return 0.19101677627637492;
	}

	public static void record(String threshold, int interval, String count){
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		applyConfig(0.5663558f, true, -1620097237021425145L, false);
		
		setContentView(R.layout.junk7_dol6_tdeqexpwgdvlb75_activity_kprkjcs2);
	}

}
