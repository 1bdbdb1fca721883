/*
 * Sets up an Android screen: onCreate runs the base Activity setup, calls a static helper with
 * fixed arguments, then inflates its layout. Every static method ignores its parameters and either
 * does nothing or returns a constant.
 */
package junk0.iykas1.anxsyodomhitb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfsmmuj5Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		configure(-5929790548102300996L, true, "wkcdcpikfh", 0.8073314458236734D);
		setContentView(R.layout.junk0_iykas1_anxsyodomhitb55_activity_hfsmmuj5);
	}


	public static void configure(long value, boolean enabled, String name, double ratio) {
	}


	public static String label(boolean flag, double value) {
		return "takjj";
	}


	public static void track(long time, String name, int first, int second) {
	}


	public static float scale(long value) {
		return 0.18644035F;
	}


	public static double weigh(boolean flag, float value) {
		return 0.6666054430979704D;
	}
}
