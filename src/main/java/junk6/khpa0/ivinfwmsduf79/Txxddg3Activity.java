/*
 * Inflates its single layout after calling getColumns, which returns a constant negative int
 * whatever floats and doubles it receives. getHint gives one fixed string for all four
 * combinations of its two flags.
 */
package junk6.khpa0.ivinfwmsduf79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txxddg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getColumns(0.5870349f, 0.45340935773048197, 0.5021649f, 0.13176706541922223); setContentView(R.layout.junk6_khpa0_ivinfwmsduf79_activity_txxddg3); }

    public static int getColumns(float zenoCycleTaskPartialOwnership,  double patatasSourcePeriod,  float emailBandwidthPartialRatio,  double bangAppElementFreeConfig) { return -867559698; }

    public static String getHint(boolean wassaCyclePartialDegree,  boolean jerkPartialTotalRatio){
        return "rfxahqhrxk";
    }
}
