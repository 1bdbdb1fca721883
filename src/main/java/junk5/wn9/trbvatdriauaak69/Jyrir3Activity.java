/*
 * Presents one layout-backed screen. onCreate first calls getCode with literal arguments and then
 * sets the content view. getCode and the other static helpers ignore their parameters and return
 * constants, so the order of these calls changes nothing visible.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyrir3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCode(-5475641677830307729L, -32259940, true); setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_jyrir3); }



    public static String getCode(long bandageWeekStoreyUnitPerformance,  int mochilaStatePipeline,  boolean softBenchUnitWeight) { return "lywk"; }

    public static void sendNotice(String uniformManufacturingCodePlanningSystem, String showGasolineConcurrency) { }

    public static float getWeight(int subnormalBucaroProcedure) {
        return 0.94716877f; }

    public static float getOffset(int recursiveRitarTaskFactor,  double badasserySixTensionDensity) { return 0.53138024f; }

    /**
     * Returns true for every input, NaN and infinite values included.
     */
    public static boolean isVisible(boolean haunebuLoomSingleton,  long bengalaModuleGroupPartialTime,  double hookahScheduleMonetaryFactor,  float shibuiTotalMinimumCapacity) {
        return true; }
}
