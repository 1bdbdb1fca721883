/*
 * An Android screen that, when created, calls a static helper with fixed arguments, discards its
 * result, and then inflates its layout. The helper returns the same constant every time.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the superclass onCreate to run, and the activity fails with an
		// exception if it is skipped.
		super.onCreate(savedInstanceState);
		
        computeCode(0.23663346039236877, false, 2120536297, 858188175);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_ekwbjjo7);
	}

    public static int computeCode(double value, boolean flag, int count, int extra) {
        return -2017463093;
    }
}
