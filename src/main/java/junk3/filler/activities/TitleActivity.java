/*
 * Sets the layout first and only then calls formatTitle, whose fixed string result is discarded.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_vunwndwnj4);
        // This call runs after setContentView, unlike in most of the other screens here, but
        // formatTitle touches no views, so the order makes no difference.
        formatTitle(194163631289270303L, 3136536910250542391L, 0.9472236464838504);
    }

    public static String formatTitle(long stamp, long extra, double value) {
        return "tkursqq";
    }
}
