package junk5.eqjvs4.avqvvmsw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbbtm4Activity extends Activity {

    /**
     * All three arguments are ignored, so negative or extreme values change nothing.
     */
    public static void applyOffset(final int applyConfig, final boolean addTasks, final int refreshContent) {
        // No-op
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Runs before setContentView but touches no view or field, so moving it changes nothing.
        applyOffset(687012, true, -1022501624);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_eqjvs4_avqvvmsw113_activity_hbbtm4);
	}

}
