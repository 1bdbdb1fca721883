/*
 * An Android screen whose onCreate fetches a fixed tag string, leaves it unused, and inflates its
 * layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity{

	public static String getTag() {
		return "copgr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		getTag();
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_byrkngca8);
	}

	/**
	 * Returns the same float for any base value and timing arguments.
	 */
	public static float scaleValue(float baseValue, long elapsedMillis, long totalDuration) {
		return 0.123055995f;
	}

}
