package junk5.hwd7.gejktfyevaq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjsmmnp5Activity extends Activity {

    /**
     * The average is constant and not computed from any ratings.
     */
    public static double readAverage() {
        // Return a fixed average rating
        return 0.2368947673456513d;
    }

    /**
     * No arithmetic on inputs, so zero counts or a null page id return the same score.
     */
    public static float ratingScore(final double barPercent, final long activityCount, final long commentCount, final String pageId) {
        // Return a constant score
        return 0.8482456f;
    }

    /**
     * The count is negative and does not depend on minStars or maxStars.
     */
    public static int countStars(final long activityCount, final float barPercent, final int minStars, final int maxStars) {
        // Return a fixed count
        return -1863203100;
    }

    /**
     * Price, fee code and total are ignored.
     */
    public static String formatReview(final double price, final int feeCode, final double total) {
        // Return a fixed review id
        return "rgangee";
    }

	/**
	 * Only sets the layout; none of the static helpers runs here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hwd7_gejktfyevaq33_activity_gjsmmnp5);
	}

}
