/*
 * Calls isReady, which returns false for any ratio, ignores that result and then sets the layout;
 * reset is empty.
 */
package junk3.hf7.ekkder62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrwfaprd1Activity extends Activity {

	public static boolean isReady(double ratio) {
		return false;
	}

	public static void reset() {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.9435428994833167);
		setContentView(R.layout.junk3_hf7_ekkder62_activity_hrwfaprd1);
	}
}
