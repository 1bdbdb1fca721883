/*
 * An Android screen with static helpers that either return constants or have empty bodies;
 * onCreate calls checkLimit once, drops the outcome, and then inflates the layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity{

	/**
	 * Returns false whatever the factor, base and limit are, so no combination of inputs passes.
	 */
	public static boolean checkLimit(float factor, long base, long limit) {
		return false;
	}

	public static long getCount(float multiplier, boolean isActive, int offset) {
		return 5271927250808355222L;
	}

	public static void setMuted(boolean muted) {
		
	}

	public static void notifyName(String name) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		checkLimit(0.9603232f, 9136679230278769601L, -6689402156544402873L);
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_qqedlwqai4);
	}

	public static void reportStatus(int code, String message) {
		
	}

}
