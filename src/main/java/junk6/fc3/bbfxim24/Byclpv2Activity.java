/*
 * Sets its layout as the content view first, then calls isAllowed, whose false result is not kept.
 * The remaining static helpers return constants whatever strings or numbers are passed, null
 * included: getTimeout and getDelay give fixed longs of opposite sign, and isActive gives true.
 */
package junk6.fc3.bbfxim24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byclpv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fc3_bbfxim24_activity_byclpv2); isAllowed(-96118101, 0.041058146074262725, 0.35929784637273154); }

    public static boolean isAllowed(int tombolaProjectTotal, double latencyPhaseRatio, double budgetValueVelocity) { return false; }



    public static long getTimeout(int boilSystemTransitFactor, String obovoidServerPhaseDuration, boolean chirymoyaBubbleItemScale) { return 2592732667006376844L; }
    public static long getDelay(boolean coreFactoryHandlerScale, boolean balkiPoolVelocity, String pomanderFeeInstanceScale, int shotIterationDurationElementDensity) { return -3609369068703569098L; }

    /**
     * Returns true even when tramposaModuleDepth is null, since the parameter is never read.
     */
    public static boolean isActive(double stakeMonetaryBandwidthRatio, long bananaregulatorAmplifierBitMotherboardPreviewDegreeSystem, String tramposaModuleDepth, int saboarSourceTime) { return true; }
}
