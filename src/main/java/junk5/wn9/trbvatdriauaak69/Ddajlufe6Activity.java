/*
 * Displays a single layout. Before inflating it, onCreate calls scaleValue, whose result is not
 * kept. None of the static helpers reads its arguments or any shared state, so each call either
 * returns its fixed constant or does nothing.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddajlufe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(0.82126015f, 0.4372365752028313); setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_ddajlufe6); }

    public static void logEvent(boolean hasSecondaryHierarchyExpertise, long journeyToolUnitPartialCapacity, double juteBitInterface) {
    }

    public static long computeToken(long overrideImportTutorialCombinationSystem, boolean mayaLevelTheme, String timbalesDependency) {
        return 1769221718700857777L; }

    public static double scaleValue(float protectedRuntimeCheckSystem, double minimumTwitchAccount) { return 0.7588402132082788; }

    public static double getFactor() { return 0.3447439490834383; }
}
