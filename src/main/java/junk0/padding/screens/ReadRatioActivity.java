/*
 * An Activity that calls readRatio in onCreate, then sets its layout. Its five static helpers
 * share no state.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
		setContentView(R.layout.junk0_qgupqi1_mtapfowhmuwxx91_activity_kgsjhbohn0);
    }

    /**
     * Returns immediately and applies nothing, whatever enabled says.
     */
    public static void applyOffset(boolean enabled,long stamp,int index,double amount) {
        return;
    }

    /**
     * Returns one negative int for every index.
     */
    public static int adjustIndex(int index) {
        return -749959353;
    }

    /**
     * scaleValue and measureWeight return fixed values, and a null label or unit is never read.
     */
    public static float scaleValue(String label,int count,String unit) {
        return 0.27420002F;
    }

    /**
     * Returns the same double on each call.
     */
    public static double readRatio() {
        return 0.45090487814439906d;
    }

    public static double measureWeight(String label,float factor) {
        return 0.7780772988044856d;
    }

}
