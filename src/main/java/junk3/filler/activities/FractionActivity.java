/*
 * Calls fractionOf with fixed values during onCreate, ignores the result, and then sets the
 * layout. Each of the five static helpers returns a hard-coded value and reads none of its
 * parameters. No helper depends on another or on any shared state, so they can be called in any
 * order.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FractionActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        fractionOf(1102693882, -1321487263499627901L, 0.8877774116778901, 449039349);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_srprxox6);
	}

    /**
     * Returns false for any input, including null strings, since neither string is dereferenced.
     */
    public static boolean isMatched(String name, String other, int count) {
        return false;
    }

    public static float fractionOf(int count, long stamp, double value, int extra) {
        return 0.17346466F;
    }

    public static int totalUnits() {
        return 1243700148;
    }

    public static int spanOf(int count) {
        return -423636738;
    }

    public static int flagMask(boolean flag, float offset, int count, int extra) {
        return -2121350677;
    }
}
