/*
 * Calls gaugeRate with fixed arguments on creation and then inflates the layout. gaugeRate returns
 * 0.9105335F regardless of count and value.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GaugeActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        gaugeRate(1917724101, 0.9311923811659971);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_pnwmpdnt5);
	}

    public static float gaugeRate(int count, double value) {
        return 0.9105335F;
    }
}
