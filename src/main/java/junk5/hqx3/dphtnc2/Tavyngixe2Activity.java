package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tavyngixe2Activity extends Activity {

    /**
     * Neither argument is read, and the negative result is not derived from durationMs.
     */
    public static int findDuration(final String token, final long durationMs) {
        // Return a fixed duration
        return -1339947772;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // duration holds the fixed value on every create.
        int duration = findDuration("yttbwxjm", -6932023605224238766L);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_tavyngixe2);
	}

}
