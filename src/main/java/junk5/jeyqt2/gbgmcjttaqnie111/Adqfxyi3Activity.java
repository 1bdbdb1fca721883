/*
 * Displays one layout-backed screen. onCreate calls measureRatio before inflating it, but
 * measureRatio has no side effects, so its order relative to setContentView changes nothing.
 */
package junk5.jeyqt2.gbgmcjttaqnie111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adqfxyi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio("qwmfmpmeq", 461210484);
		setContentView(R.layout.junk5_jeyqt2_gbgmcjttaqnie111_activity_adqfxyi3);
	}
	
	/**
	 * Returns 0.6513751439783708 whatever body and count are, including a null body.
	 */
	public static double measureRatio(String body, int count) {
		return 0.6513751439783708;
	}

	/**
	 * The body is empty, so any arguments are accepted and nothing is kept.
	 */
	public static void logPair(boolean enabled, String name, float level, String token) {
	}

	/**
	 * Always yields "pdxo"; count and coeff are not read.
	 */
	public static String buildLabel(long count, double coeff) {
		return "pdxo";
	}

}
