/*
 * onCreate calls estimate with literal arguments and discards the returned double, which is the
 * same for any input, then inflates the Activity's layout.
 */
package junk0.mkigq9.rqoynjfdfifwn27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwoio1Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		estimate(-1098614647, -5979193183597927581L, 1892916007, -826840341);
		setContentView(R.layout.junk0_mkigq9_rqoynjfdfifwn27_activity_vwoio1);
	}


	public static double estimate(int first, long time, int second, int third) {
		return 0.4416928391417885D;
	}
}
