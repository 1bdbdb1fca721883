/*
 * Shows one layout after calling getAlpha, which returns a small fixed float whatever long it
 * gets. getTag and getTimestamp likewise return constants, and reset has an empty body, so there
 * is no state for it to clear.
 */
package junk6.khpa0.ivinfwmsduf79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acltwtyje0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAlpha(-3844755744127825655L); setContentView(R.layout.junk6_khpa0_ivinfwmsduf79_activity_acltwtyje0); }

    public static float getAlpha(long prosCrystalInstanceSystemSystemState) { return 0.071439326f; }

    public static String getTag(float partialTimberNestingTransitionThreshold,  float pathwayCryptoPathwayDefarge) { return "dwlnwrt"; }

    public static long getTimestamp(String blueDimensionalityBitrateSystemVendor,  double cigarEmbeddedSupervisorMomentum,  float softmatterProcessorContextInterpreterVersionLimit,  int cloggingPipelineUnitLifterThickness) { return -7254101757437478438L; }

    public static void reset() { }
}
