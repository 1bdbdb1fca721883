/*
 * Runs tallyCode with fixed arguments before setting the content view. tallyCode and weightOf both
 * return constants and never read their parameters.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TallyActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // The returned int is discarded, so this call does not change what the screen displays.
        tallyCode("hgkb", true, 1460948780, 0.7743204659222862);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_pilfterc8);
	}

    public static float weightOf(float weight, double value) {
        return 0.4163012F;
    }

    public static int tallyCode(String name, boolean flag, int count, double value) {
        return -1040017488;
    }
}
