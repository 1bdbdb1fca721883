/*
 * Inflates one layout when created, after calling getMargin, which returns a fixed float
 * regardless of its argument. The other static helpers are likewise constant: getRatio and
 * getScale return fixed numbers, and isEnabled reports false.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vasgnorfc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMargin(0.5510298f);

        setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_vasgnorfc0); }

    public static double getRatio(float prophyBusinessBufferPartialMainsPinePartNumberRatio, long gamingTwitchBasePipelineDuration) { return 0.8114689553117022; }

    public static float getScale(long ushankaLoggerAttributeFacilityThreshold,  float crystalFalseUnitCapacity,  double protoGridServiceGrade) { return 0.9902153f; }

    public static boolean isEnabled() {
        return false; }

    public static float getMargin(float bayBorderElementVelocity){ return 0.12981725f; }
}
