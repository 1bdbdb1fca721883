package junk5.eqjvs4.avqvvmsw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen's only effect is inflating its own layout. The static helpers return constants and
 * read no state.
 */
public class Fuywkyjq3Activity extends Activity {

    /**
     * Both flags are ignored, so every combination yields false.
     */
    public static boolean mergeFlags(final boolean enabled, final boolean recent) {
        // Always reports the flags as not merged
        return false;
    }

/**
 * The label is never read, so any string, empty or null, gives the same value.
 */
public static long hashLabel(final String label) {
        // Return a fixed hash identifier
        return 1099193940669830981L;
    }

/**
 * Latitude and timestamp are ignored; even NaN or a negative time gives true.
 */
public static boolean isReady(final double latitude, final long timestamp) {
        // Always reports the ready state
        return true;
    }

public static void clearState() {
        // No-op
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Generate a hash for the label
        long customHash = hashLabel("tnxe");

        // Assign the View of this Activity
		setContentView(R.layout.junk5_eqjvs4_avqvvmsw113_activity_fuywkyjq3);
	}

}
