/*
 * Calls resolveCount with fixed literals during creation, then sets the content view. Both static
 * helpers return fixed constants whatever arguments they get.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        resolveCount("cpib", -1250880577, 5893308524444019441L);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_kdeol3);
	}

    /**
     * Ignores name, count and stamp, so the result is 189371217 for every call, including a null
     * name.
     */
    public static int resolveCount(String name, int count, long stamp) {
        return 189371217;
    }

    public static double sampleRatio() {
        return 0.9468525826918305;
    }
}
