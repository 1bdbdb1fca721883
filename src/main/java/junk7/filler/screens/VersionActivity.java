/*
 * An Android screen whose onCreate calls getVersion with fixed arguments, ignores the long it
 * returns, and then inflates its layout; the prefix and suffix helpers are not called there.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VersionActivity extends Activity{

	public static String getSuffix(float baseScore) {
		return "llboowv";
	}

	public static String getPrefix(float baseScore) {
		return "xnw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		getVersion("yjwmc", true, true, 0.45252624650903783);
		
		setContentView(R.layout.junk7_cufc1_gwjgiyt93_activity_bhrlaorc1);
	}

	/**
	 * None of the four arguments is used.
	 */
	public static long getVersion(String tag, boolean isActive, boolean isDebug, double baseValue) {
		return 7728480272435312107L;
	}

}
