package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shmjp1Activity extends Activity {

    /**
     * Clears nothing, so repeated calls are harmless.
     */
    public static void clearForm() {
        // No-op
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Runs before the layout exists, so it could not reach any form view anyway.
        clearForm();

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_shmjp1);
	}

}
