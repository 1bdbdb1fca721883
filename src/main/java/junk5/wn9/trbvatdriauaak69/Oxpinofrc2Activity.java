/*
 * Inflates one layout in onCreate after a call to getDeadline. Every static method here returns a
 * fixed value: getDeadline a constant long, isExpired always false and getCount a constant
 * negative int. None of them depends on its arguments.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxpinofrc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDeadline(-3469044465216368849L); setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_oxpinofrc2); }

    public static long getDeadline(long pivotTimeSystem) { return -8927439988922506894L; }



    public static boolean isExpired(long chievoUnitInitializationProcessing,  float manyaiStyleElementFrequency) {
        return false; }

    public static int getCount(float joptaSingletonPartialPercentage,  String shogunateLifterPressureOutputManufacturingSystem,  String undulladoFundPartialScaleFactor,  long humitaRangerEmployerTimeSystem) { return -915451320; }
}
