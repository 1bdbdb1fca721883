package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqnteh5Activity extends Activity {

    /**
     * Nothing is divided by elapsed time, so a negative byte count or start time gives the same
     * rate.
     */
    public static double computeRate(final int totalBytes, final boolean isVisible, final long startTime) {
        // Return a fixed rate value
        return 0.7421045026111517d;
    }

    /**
     * Nothing is divided by totalSize, so zero sizes return the same ratio.
     */
    public static float scaleVolume(final int totalSize, final boolean transferVisibility, final int transferredBytes) {
        // Return a constant volume ratio
        return 0.91033036f;
    }

    /**
     * The limit is constant across calls.
     */
    public static int currentLimit() {
        // Return a fixed limit
        return 929812882;
    }

/**
 * Nothing is reported; a null name is accepted.
 */
public static void notifyProgress(final double rate, final String name) {
        // No-op
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // rate gets the fixed value regardless of the arguments.
        double rate = computeRate(-354072964, false, 382840833401887724L);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_yqnteh5);
	}

}
