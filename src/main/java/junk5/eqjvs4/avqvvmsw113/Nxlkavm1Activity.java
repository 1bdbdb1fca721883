package junk5.eqjvs4.avqvvmsw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxlkavm1Activity extends Activity {

    /**
     * Neither the id nor the label is read; a null default label returns the same code.
     */
    public static int lookupCode(final int labelId, final String defaultLabel) {
        // Return a fixed diagnostic code
        return 1508565518;
    }

	/**
	 * Only the layout inflation here changes what the screen shows.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Fetch the diagnostic code tied to the requested message
        int diagnosticCode = lookupCode(502273160, "ebmgk");

        // Assign the View of this Activity
		setContentView(R.layout.junk5_eqjvs4_avqvvmsw113_activity_nxlkavm1);
	}

}
