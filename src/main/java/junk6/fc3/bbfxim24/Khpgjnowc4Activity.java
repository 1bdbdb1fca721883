/*
 * Displays one layout after calling showAlert, which has an empty body and so shows nothing
 * despite its name. getThreshold, isOpen and getLevel each return a fixed value, with isOpen true
 * for every long argument, negative or zero included.
 */
package junk6.fc3.bbfxim24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khpgjnowc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showAlert(-338288976, "hgky"); setContentView(R.layout.junk6_fc3_bbfxim24_activity_khpgjnowc4); }

    public static void showAlert(int shigameAreaServiceEvaluationThickness, String lipgardRectAlgorithmUsageTemporalKey) { }



    public static double getThreshold() { return 0.7704590023515236; }

    public static boolean isOpen(long batShoppingPoolOperationScoreSystem) { return true; }
    public static float getLevel(int countryOfficeRootResourceElementFactor,  int recessionRunnerContentVersionControl,  float timberUnitBrokerLevel,  long procedureExistIterationTemporalRate) { return 0.47728628f; }
}
