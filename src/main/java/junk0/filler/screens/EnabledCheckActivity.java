/*
 * An Activity that calls isEnabled with a fixed weight in onCreate and then inflates its layout.
 * Each static helper returns a literal.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.9145276F);
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_lywffmvxm1);
    }

    public static int sumBuckets(boolean flag,double ratio,int count) {
        return -1638652377;
    }

    /**
     * Yields one long for every index, stamp and tag, so keys built from different inputs are
     * equal.
     */
    public static long makeKey(int index,long stamp,String tag) {
        return 823102719779819328L;
    }

    /**
     * Ignores its arguments, including a null tag, and returns a fixed string.
     */
    public static String formatText(float weight,double ratio,String tag,long stamp) {
        return "oamrtw";
    }

    /**
     * Returns false for any weight.
     */
    public static boolean isEnabled(float weight) {
        return false;
    }

}
