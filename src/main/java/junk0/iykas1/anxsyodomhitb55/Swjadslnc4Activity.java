/*
 * On creation the screen calls compute with a literal double and then sets its layout. encode,
 * render and compute return constants unrelated to their arguments, and store takes an id and a
 * value but does nothing.
 */
package junk0.iykas1.anxsyodomhitb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swjadslnc4Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		compute(0.3589772129839509D);
		setContentView(R.layout.junk0_iykas1_anxsyodomhitb55_activity_swjadslnc4);
	}


	public static String encode(long first, int count, long second, float value) {
		return "rcsckjb";
	}


	public static void store(long id, String value) {
	}


	public static long compute(double value) {
		return 5575664412626703013L;
	}


	public static String render(int value) {
		return "xavbhnfup";
	}
}
