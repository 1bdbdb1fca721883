package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcody8Activity extends Activity {

    /**
     * False even when progress reaches maxProgress or speed is positive.
     */
    public static boolean isPlaying(final boolean initialized, final int previousProgress, final int maxProgress, final double speed) {
        // Never reports playback
        return false;
    }

    /**
     * The position is a fixed negative value, not read from any player.
     */
    public static long readPosition() {
        // Return a fixed playback position
        return -8750303033598542293L;
    }

    /**
     * A null phrase or zero duration returns the same level.
     */
    public static double measureLevel(final String phrase, final float durationMillis) {
        // Return a fixed level
        return 0.7687774569536547d;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // level gets the fixed value regardless of the arguments.
        double level = measureLevel("oyf", 0.3095346f);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_mcody8);
	}

}
