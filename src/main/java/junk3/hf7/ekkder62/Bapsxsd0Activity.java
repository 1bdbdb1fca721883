/*
 * Sets the layout on creation, then calls getLabel and discards its fixed string. getTag also
 * returns a constant whatever factor it receives.
 */
package junk3.hf7.ekkder62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bapsxsd0Activity extends Activity {

	public static String getLabel(long factor, String tag, double ratio) {
		return "diibg";
	}

	public static String getTag(long factor) {
		return "rnls";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_hf7_ekkder62_activity_bapsxsd0);
		getLabel(5712291052386232674L, "lpiieesc", 0.4297065941174846);
	}
}
