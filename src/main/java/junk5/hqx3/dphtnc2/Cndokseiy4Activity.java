package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cndokseiy4Activity extends Activity {

    /**
     * Either baseline value returns the same color code.
     */
    public static int pickColor(final boolean baseline) {
        // Return a generic color code
        return 2012505562;
    }

    public static long readKey(final float scale) {
        // Return a fixed key
        return 354120495562847248L;
    }

/**
 * All four numbers are ignored; NaN or negative thresholds give the same text.
 */
public static String formatCaption(final long index, final float percent, final double itemDepth, final double threshold) {
        // Return a fixed caption for display
        return "tcqspi";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Computed before setContentView, so it cannot depend on any view in this layout.
        String caption = formatCaption(1989071221605053994L, 0.12321764f, 0.5839380810810176d, 0.4018750231977485d);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_cndokseiy4);
	}

}
