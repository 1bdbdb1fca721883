/*
 * The Activity calls format with literal arguments, discards the result, and then inflates its
 * layout; format returns the same string for every input.
 */
package junk0.iykas1.anxsyodomhitb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsiruu3Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		format(-2494431216120445437L, 0.31607565687051653D, true);
		setContentView(R.layout.junk0_iykas1_anxsyodomhitb55_activity_rsiruu3);
	}


	public static String format(long value, double ratio, boolean flag) {
		return "bqvwcmc";
	}
}
