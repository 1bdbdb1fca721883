package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Teyilwq7Activity extends Activity {

    /**
     * The id, weight and position are ignored; every contact gets the same name.
     */
    public static String contactName(final long contactId, final double weight, final int position) {
        // Return a fixed contact name
        return "rlerig";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // The returned name is discarded, and nothing else changes.
        contactName(-2642723578982950816L, 0.3625380695528331d, -369749843);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_teyilwq7);
	}

}
