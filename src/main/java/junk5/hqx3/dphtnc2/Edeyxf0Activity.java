package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edeyxf0Activity extends Activity {

    /**
     * False for every combination, including a null state.
     */
    public static boolean isAllowed(final boolean proposal, final double potency, final boolean rules, final String state) {
        // Never reports the state as allowed
        return false;
    }

    /**
     * Nothing is divided by sampleCount, so zero samples or a null sensor name are accepted.
     */
    public static float estimateSpeed(final boolean moving, final String sensorName, final float magnitude, final int sampleCount) {
        // Return a fixed speed
        return 0.59567773f;
    }

    public static double readRatio(final float ratio) {
        // Return a fixed ratio
        return 0.9827209091280183d;
    }

    /**
     * Writes nothing anywhere; a null session name is accepted.
     */
    public static void logMessage(final String sessionName, final double windowTime) {
        // No-op
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // step receives the same ratio whatever float is passed.
        double step = readRatio(0.70782703f);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_edeyxf0);
	}

}
