/*
 * Calls joinNames with two fixed strings and drops the result before inflating the layout.
 * joinNames returns one fixed string and never reads either argument, so null arguments are
 * accepted.
 */
package junk1.avglh0.umaopkcrsbag71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyqlqvtlu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinNames("njqgtp", "hnducsyjk");
		setContentView(R.layout.junk1_avglh0_umaopkcrsbag71_activity_vyqlqvtlu4);
	}


public static String joinNames(String first, String second) {
	return "aglypdcq";
}
}
