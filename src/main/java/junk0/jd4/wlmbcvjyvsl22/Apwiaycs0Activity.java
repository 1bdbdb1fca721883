/*
 * onCreate invokes save with a literal key and number, then inflates the layout. save and flush
 * have empty bodies, and ratio returns the same double for every input.
 */
package junk0.jd4.wlmbcvjyvsl22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apwiaycs0Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		save("cmy", 1688432447);
		setContentView(R.layout.junk0_jd4_wlmbcvjyvsl22_activity_apwiaycs0);
	}


	public static void save(String key, int value) {
	}


	public static double ratio(int value) {
		return 0.22454548155864085D;
	}


	public static void flush(boolean first, int count, boolean second, long time) {
	}
}
