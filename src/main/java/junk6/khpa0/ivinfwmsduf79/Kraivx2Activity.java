/*
 * Only inflates its layout in onCreate, and none of its static helpers is called there.
 * getIconName and getTitle return fixed strings regardless of their arguments, and reload has an
 * empty body.
 */
package junk6.khpa0.ivinfwmsduf79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kraivx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_khpa0_ivinfwmsduf79_activity_kraivx2); }

    public static String getIconName(float granuliteConcurrencyPercentageManufacturingBandwidth, double citizenWeldedVersionControlFractionation, float orthoroacidLevel, float briefCompressedRsaSystemDefarge) {
        return "vbikgrq"; }

    public static void reload() {
    }

    public static String getTitle(boolean mgaArtisticHarnessTransitionCodeVersion){
        return "wutsx";
    }
}
