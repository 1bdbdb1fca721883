/*
 * Calls buildLabel, which returns the same literal for any sequence value, then discards the
 * result and sets the activity's layout.
 */
package junk3.gopkx9.ymycltremjwdxy32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chgwjap5Activity extends Activity {

	public static String buildLabel(int sequence) {
		return "kjrixul";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(608184695);
		setContentView(R.layout.junk3_gopkx9_ymycltremjwdxy32_activity_chgwjap5);
	}
}
