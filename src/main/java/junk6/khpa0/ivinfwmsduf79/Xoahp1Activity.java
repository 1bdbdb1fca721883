/*
 * Calls isDismissed, which returns false for every input, and then inflates one layout. getPadding
 * and getSummary also return fixed values, a float and a short string, without reading any
 * argument.
 */
package junk6.khpa0.ivinfwmsduf79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xoahp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isDismissed(false, -7050613303831718571L, 0.7950080292401343); setContentView(R.layout.junk6_khpa0_ivinfwmsduf79_activity_xoahp1); }

    public static boolean isDismissed(boolean allegroEvolutionCompanionCount, long consoleCookedPriorityVelocity, double metrosArtisticUtilityIndicator) { return false; }



    public static float getPadding(int askCarAreaSystemSpaceUnitSet, int gatitoCollectionCategoryVectorCodeVersion) { return 0.540608f; }
    /**
     * Reads neither the long nor braceletRendererCartCode, so both flag values give the same
     * string.
     */
    public static String getSummary(long zipBlockSystemStateInitialization, boolean braceletRendererCartCode) { return "pdkavo"; }
}
