package junk5.hwd7.gejktfyevaq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jykysw3Activity extends Activity {

    /**
     * The same index is returned whether tips are shown or not.
     */
    public static int helpTopicIndex(final boolean showTips) {
        // Return a fixed help topic index
        return 195351060;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hwd7_gejktfyevaq33_activity_jykysw3);

        // Runs after setContentView, but reads no view, so it could equally run earlier.
        int id = helpTopicIndex(true);
	}

}
