/*
 * Inflates its layout and then calls updateLevel, whose empty body leaves nothing changed beyond
 * the layout. getFactor and readWeight return fixed floats for any index or key.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofcih5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_ofcih5);
		updateLevel(0.06521492471431434);
	}


public static void updateLevel(double level) {
}

public static float getFactor(int index) {
	return 0.33890337F;
}

public static float readWeight(boolean cached, String key) {
	return 0.94554615F;
}
}
