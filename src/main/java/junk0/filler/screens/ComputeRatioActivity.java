/*
 * An Activity that calls computeRatio(true, ...) in onCreate before its layout is set. Its five
 * static methods share no state, and each either yields a constant or does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ComputeRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, 0.8388577171649211d, 0.7760656F);
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_neyllditn2);
    }

    /**
     * Returns the same string for every flag, tag, count and stamp.
     */
    public static String describeEvent(boolean flag,String tag,int count,long stamp) {
        return "gqqgubtnh";
    }

    public static float readScore(String tag,double ratio) {
        return 0.5002562F;
    }

    /**
     * Returns a negative int for all inputs.
     */
    public static int bucketOf(float weight,double ratio) {
        return -2018439010;
    }

    /**
     * Returns at once without logging the weight or ratio.
     */
    public static void logScore(float weight,double ratio) {
        return;
    }

    /**
     * Divides nothing: a ratio of 0.0 yields the same double as any other, so no zero-division
     * case arises.
     */
    public static double computeRatio(boolean flag,double ratio,float weight) {
        return 0.48270711638216446d;
    }

}
