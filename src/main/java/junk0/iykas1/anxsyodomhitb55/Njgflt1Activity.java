/*
 * On creation this Activity calls elapsed with constant inputs and then sets its layout. elapsed
 * and lookup each return one fixed long value no matter what arguments they get, and adjust
 * performs no work.
 */
package junk0.iykas1.anxsyodomhitb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njgflt1Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		elapsed(0.05400921936493197D, -2627487487329764990L, 0.03159307473558792D);
		setContentView(R.layout.junk0_iykas1_anxsyodomhitb55_activity_njgflt1);
	}


	public static void adjust(float value, long time) {
	}


	public static long elapsed(double start, long time, double end) {
		return -1712970685504384838L;
	}


	public static long lookup(String key, boolean flag, float value) {
		return 1236733054821593492L;
	}
}
