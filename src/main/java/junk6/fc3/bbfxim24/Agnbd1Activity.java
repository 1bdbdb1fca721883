/*
 * onCreate inflates the layout first and only then calls saveSize, which has an empty body, so the
 * order has no visible effect. getHeader and getFooter ignore their numeric arguments and return
 * fixed strings.
 */
package junk6.fc3.bbfxim24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agnbd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fc3_bbfxim24_activity_agnbd1); saveSize(-103525125, 1670052239); }

    public static String getHeader(long warehouseSingletonThreshold, boolean kimonoCategoricalBasePartialMonetaryGrade, long osuColleagueCategoricalGroupMonetaryRate) { return "tfjtcxhhtk"; }

    public static void saveSize(int mydSystemLimitVersionCode,  int showMetallicManufacturedBatchLimit) { }

    public static String getFooter(int enimRuntimeSystemBenchValidation, int invigorateProcedureFactor, int erreurRegionTimeElementFactor, float huevoTotalBudgetProjectedGain) { return "sbei"; }
}
