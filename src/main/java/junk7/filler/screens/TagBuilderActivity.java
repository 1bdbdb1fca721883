/*
 * An Android screen that sets its layout first and then calls buildTag, whose constant string
 * result is not kept; onCreate does not call getRatio or getPriority.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagBuilderActivity extends Activity{

	public static double getRatio(boolean enabled, int min, int max) {
		return 0.42364519896561503;
	}

	public static int getPriority(boolean isHigh, float baseScore) {
		return 890435169;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.junk7_cufc1_gwjgiyt93_activity_vmfaadf6);
		
		buildTag("ildnxlbq", 0.53862554f, 0.41689587f);
	}

	/**
	 * The prefix and scores are ignored, and the same string comes back each time.
	 */
	public static String buildTag(String prefix, float baseScore, float multiplier) {
		return "htckdwux";
	}

}
