/*
 * Sets its layout on creation, then calls getFactor and drops the constant it returns. scaleValue
 * likewise returns one fixed float regardless of id or timestamp.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bimmdvj4Activity extends Activity {

	public static float scaleValue(int id, long timestamp) {
		return 0.4949963F;
	}

	public static double getFactor() {
		return 0.3995992225489724;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_bimmdvj4);
		getFactor();
	}
}
