package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity{

	public static String formatCode(String code) {
		return "wglaawpqm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// The result is not kept, so this call does not change what the screen shows.
		computeRatio(2084519089252875578L, -442914171);
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_evmpg0);
	}

	/**
	 * Returns one constant; timestamp and flags are not read.
	 */
	public static double computeRatio(long timestamp, int flags) {
		return 0.006141615072117967;
	}

	public static String buildTitle(boolean isBold, String baseTitle) {
		return "nbwmwde";
	}

	public static double getOffset() {
		return 0.24489221094137292;
	}

}
