package junk5.hwd7.gejktfyevaq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxbwtljb1Activity extends Activity {

    /**
     * Logs nothing; any value, including negatives, is accepted.
     */
    public static void logFeedback(final long feedback) {
        // No-op
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // A fixed negative value, not measured from any sensor.
        long shakeDelta = -2312342486709938938L;

        // Has no effect, so its place before setContentView is not required.
        logFeedback(shakeDelta);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hwd7_gejktfyevaq33_activity_mxbwtljb1);
	}

}
