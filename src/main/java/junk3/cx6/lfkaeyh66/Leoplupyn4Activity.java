/*
 * Displays its layout on creation after a call to computeKey whose fixed result is dropped. Both
 * static helpers return constants and ignore their inputs.
 */
package junk3.cx6.lfkaeyh66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leoplupyn4Activity extends Activity {

	public static long computeKey(boolean status, long timestamp) {
		return 8096734714136502563L;
	}

	public static String getLabel(long timestamp, boolean status, String label) {
		return "vfj";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is unused, and the call touches no state.
		computeKey(true, 5646004700678487544L);
		setContentView(R.layout.junk3_cx6_lfkaeyh66_activity_leoplupyn4);
	}
}
