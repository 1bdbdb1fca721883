/*
 * Calls getName before inflating its single layout; getName takes no input and returns the same
 * short string each time. The other static methods ignore their arguments: getSpeed and getSize
 * return constant numbers, isHidden returns false and isSelected returns true, even for a null
 * string.
 */
package junk6.fc3.bbfxim24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxiwturb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getName(); setContentView(R.layout.junk6_fc3_bbfxim24_activity_oxiwturb3); }


    public static float getSpeed(double essViewBitRate, boolean digitallyFreezerSessionRatio, long boutiqueVelocityLifterDegreeRatio) { return 0.97151417f; }

    public static String getName() { return "sgxqxmgyjd"; }
    public static boolean isHidden(int telephoneStatementElementChecksum) { return false; }

    public static long getSize(double worstSystemOutputFactor, float mouthfeelBookingThickness, float humphUserLevel) {
        return -6866007604235398173L; }

    public static boolean isSelected(long fushoStatusMinimumFactor, String interfaceBaseStructureInitialization) { return true; }
}
