/*
 * Android activity whose onCreate passes a name, flag, long and ratio to applyState, which keeps
 * none of them, before setting its layout.
 */
package junk8.dm3.biaamyucg10;

import android.app.Activity;
import android.os.Bundle;

public class Tlpthpint4Activity extends Activity {

    /**
     * Returns one fixed float whatever quality, a, b and key are.
     */
    public static float blendValues(float quality, double a, double b, float key) {
        return 0.64449394F;
    }

    public static double getFactor() {
        return 0.43160366777581993;
    }

    public static String getCode() {
        return "qsmyb";
    }

    /**
     * The body is empty, so the call in onCreate leaves the activity unchanged.
     */
    public static void applyState(String name, boolean enabled, long value, float ratio) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyState("ttt", false, 4875007828431715456L, 0.78288454F);
        setContentView(cn.talrolor.promotion.R.layout.junk8_dm3_biaamyucg10_activity_tlpthpint4);
    }

}
