/*
 * Shows one layout on creation after a call to resolveFlag whose result is ignored. resolveFlag
 * always returns false, and the other helpers also return fixed values or do nothing, so none of
 * them depends on its arguments.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dytpgatwm0Activity extends Activity {

	public static boolean isEnabled() {
		return true;
	}

	public static boolean resolveFlag(boolean enabled, boolean status, long factor) {
		return false;
	}

	/**
	 * Empty body and not called from this class.
	 */
	public static void applyOffsets(long factor, double ratio, boolean status) {

	}

	public static float getScale(boolean status, int id, long timestamp) {
		return 0.30792034F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveFlag(false, false, 165308362681473323L);
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_dytpgatwm0);
	}
}
