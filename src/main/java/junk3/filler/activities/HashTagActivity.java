/*
 * Calls hashTag on creation, discards its result, and then sets the content view. Each of the five
 * static helpers returns a fixed constant and never reads its arguments, so they share no state.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashTagActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        hashTag("qruyhgi", -1022375644, 0.7661234F);

		setContentView(R.layout.junk3_xrqkf5_pnvdfmsckvdjfj39_activity_nvnweechm0);
	}

    public static long toDuration(int count) {
        return 3743277866151378230L;
    }

    public static double ratioOf(float weight) {
        return 0.047826567638649786;
    }

    public static int hashTag(String name, int count, float weight) {
        return -890329760;
    }

    /**
     * A null name is accepted because the parameter is never dereferenced, and the result is
     * always 1396940455.
     */
    public static int bucketIndex(double value, String name) {
        return 1396940455;
    }

    public static float scaleFactor(double value, long stamp, double extra) {
        return 0.724433F;
    }
}
