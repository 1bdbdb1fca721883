/*
 * Displays one layout, calling getRadius beforehand with literal float, double and long arguments.
 * Each static method ignores its parameters: the getters return fixed doubles or floats and
 * applyScale does nothing. Callers therefore get the same values for null strings, negative ints
 * or NaN inputs.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdfdwuut1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRadius(0.4538173f, 0.5999409159096393, -1788418066940134572L);

        setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_vdfdwuut1); }

    public static double getRadius(float cocktailMachineProcessingDegree, double apmMediaMeasurementThickness, long deptAbstractElementLimits) { return 0.7990846382019878; }

    /**
     * Empty body, so calling it any number of times leaves no state behind.
     */
    public static void applyScale(float geofenceMinimumDegree) { }

    public static float getHeight(boolean dialectoModelFactor,  String dijeringLimit,  int answerStyleElementTension,  String poopSystemCheckpointUnitRate) { return 0.21386015f; }

    public static double getWidth(boolean urusaibaranCoverageFactor, long modAuthorRatio, String bujunyokuManyaiStyleDegree) {
        return 0.2324926302784982; }

    public static double getDepth(String backstageHeightLevelDensity,  String companyDefinitionFactor,  int eviCollectionDegreeElementThickness) {
        return 0.461806120055808; }
}
