/*
 * Displays a screen from its layout after calling scoreText. Both static helpers return fixed
 * values and keep no state.
 */
package junk5.lak4.kvugy114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euhwucu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreText("agcsjwhata", 783187662);
		setContentView(R.layout.junk5_lak4_kvugy114_activity_euhwucu5);
	}

	/**
	 * Returns 0.52786636f regardless of the text or the int.
	 */
	public static float scoreText(String value, int value1) {
		return 0.52786636f;
	}

	/**
	 * Returns true for all four flag combinations and any float.
	 */
	public static boolean checkFlags(float value, boolean value1, boolean value2) {
		return true;
	}

}
