/*
 * Android screen whose onCreate calls describe with constant arguments before inflating its
 * layout. describe and combine return fixed strings whatever they are given, while reset and
 * dispatch have empty bodies.
 */
package junk0.iykas1.anxsyodomhitb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxmuaj0Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		describe(0.42600787F, 6551984937287964901L, "fnfeoixkak");
		setContentView(R.layout.junk0_iykas1_anxsyodomhitb55_activity_lxmuaj0);
	}


	public static String describe(float value, long time, String text) {
		return "uquhlfwia";
	}


	public static void reset() {
	}


	public static void dispatch(int code, double value, String text, boolean flag) {
	}


	public static String combine(float value, boolean first, boolean second) {
		return "mtmia";
	}
}
