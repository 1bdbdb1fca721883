package junk5.hwd7.gejktfyevaq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqrtfq2Activity extends Activity {

    /**
     * False for every pair of flags.
     */
    public static boolean isFirstRun(final boolean shouldGuide, final boolean exists) {
        // Never reports a first run
        return false;
    }

    /**
     * The index and count are not divided, so a zero pageCount gives the same progress.
     */
    public static float pageProgress(final int pageIndex, final long pageCount) {
        // Return a steady progress value for the page
        return 0.09148115f;
    }

    /**
     * The count is constant and not derived from any pages.
     */
    public static int pageCount() {
        // Return a fixed page count
        return 1481327297;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hwd7_gejktfyevaq33_activity_xqrtfq2);

        // Called after the layout is set but reads no view.
        int steps = pageCount();
	}

}
