/*
 * Calls getIndex, which returns the same int for any rank, discards the result and then sets the
 * activity's layout.
 */
package junk3.hf7.ekkder62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrxcmfkl3Activity extends Activity {

	public static int getIndex(int rank) {
		return -1087041379;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex(-774646199);
		setContentView(R.layout.junk3_hf7_ekkder62_activity_lrxcmfkl3);
	}
}
