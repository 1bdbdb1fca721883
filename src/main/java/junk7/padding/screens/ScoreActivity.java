/*
 * An Android screen whose onCreate calls computeScore with fixed strings and a fixed decay,
 * ignores the float result, and then inflates its layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity{

	public static void release(){
	}

	public static boolean isMatch(float minScore, String word) {
		return false;
	}

	/**
	 * Returns one constant for any two strings, equal ones included, so the strings are never
	 * compared.
	 */
	public static double getDistance(String left, String right) {
		return 0.6519660889485425;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		computeScore("ppghqbd", "ixyuoyp", 0.09455681f);
		
		setContentView(R.layout.junk7_dol6_tdeqexpwgdvlb75_activity_xkparuta0);
	}

	public static float computeScore(String prefix, String suffix, float decay) {
		return 0.92641824f;
	}

}
