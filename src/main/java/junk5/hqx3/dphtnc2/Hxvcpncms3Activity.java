package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxvcpncms3Activity extends Activity {

    /**
     * The input bubble and time are ignored; null input returns the same text.
     */
    public static String renderBubble(final String bubble, final long markedTime) {
        // Return the pre-formatted bubble
        return "apgukikmh";
    }

    /**
     * Both inputs are ignored, and the result is a fixed negative number.
     */
    public static int measureCount(final float markedTime, final double streak) {
        // Return a fixed message identifier
        return -355027891;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // warningBubble always holds the same fixed string.
        String warningBubble = renderBubble("tgemc", -4878916548525918465L);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_hxvcpncms3);
	}

}
