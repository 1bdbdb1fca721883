package junk5.eqjvs4.avqvvmsw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfcovjyt6Activity extends Activity {

    /**
     * No arithmetic is done on the inputs, so a large modifier or factor cannot overflow.
     */
    public static long sumTotals(final String seedText, final float blend, final long modifier, final int factor) {
        // Return a fixed totals snapshot
        return -4527607422489808572L;
    }

    public static float readScore(final float score, final long modifier) {
        // Return a static score constant
        return 0.63441306f;
    }

    /**
     * Nothing is stored. A repeated or null key has no effect, and nothing can be read back.
     */
    public static void storeEntry(final String key, final long value) {
        // No-op
    }

    public static float fetchWeight(final int weightId) {
        // Return a steady weight
        return 0.8063288f;
    }

    /**
     * Every index gives the same label, so it cannot tell entries apart.
     */
    public static String buildLabel(final int index, final int modifier, final int blend) {
        // Return a static label
        return "ckjfjtltks";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Runs before the layout is set but writes nothing, so the order is free.
        storeEntry("idvvtib", 217122239501944673L);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_eqjvs4_avqvvmsw113_activity_wfcovjyt6);
	}

}
