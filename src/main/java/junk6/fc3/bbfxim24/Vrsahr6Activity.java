/*
 * Calls trackView, an empty method, before inflating its layout. getMinValue and getMaxValue
 * return fixed doubles with the minimum below the maximum, and getPriority returns a constant
 * negative int for any arguments.
 */
package junk6.fc3.bbfxim24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrsahr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackView("eqhwibw"); setContentView(R.layout.junk6_fc3_bbfxim24_activity_vrsahr6); }

    public static void trackView(String soundFactorLimit) { }

    public static double getMinValue() {
        return 0.47954633775997446; }

    public static int getPriority(boolean aguajinRenderingQueueState, long wishlistUsageRate, double expertSystemCheckpointRatio, boolean afixiaSourceBase) { return -377214439; }

    public static double getMaxValue() {
        return 0.5594951491226985; }
}
