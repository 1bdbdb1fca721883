package junk5.eqjvs4.avqvvmsw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivretjix2Activity extends Activity {

    /**
     * Neither id is read; null or equal ids return the same constant.
     */
    public static float measureDistance(final String slotIdLeft, final String referenceId) {
        // Return a constant measurement placeholder
        return 0.6708305f;
    }

    public static boolean isEnabled() {
        // Always reports the enabled state
        return true;
    }

    /**
     * False for every input, including equal offsets and identical slot ids.
     */
    public static boolean isWithinRange(final float offsetA, final float offsetB, final String slotIdLeft, final String slotIdRight) {
        // Never reports a match
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // The result is discarded, and the call reads no view, so its place before setContentView
        // is not required.
        matchSignature(1913955711065732002L, 0.85886353f, -9158956351866410771L);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_eqjvs4_avqvvmsw113_activity_ivretjix2);
	}

/**
 * Static and stateless, so it may be called before super.onCreate or from any thread.
 */
public static boolean matchSignature(final long signatureStart, final float signatureWeight, final long signatureEnd) {
        // Never reports a compatible signature
        return false;
    }

}
