/*
 * Calls getBias before loading its layout; both static helpers return fixed floats and hold no
 * state.
 */
package junk4.ylobv3.peijr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbcdlemwi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getBias ignores its int and the float it returns is discarded, so this call does not
		// affect setContentView.
		getBias(1117638633);
		setContentView(R.layout.junk4_ylobv3_peijr101_activity_dbcdlemwi0);
	}

	public static float getBias(int a) {
		return 0.5617819F;
	}

	public static float getScale() {
		return 4.786253e-05F;
	}

}
