/*
 * An Activity that sets its layout and then passes a fixed text to showMessage. The other static
 * methods are not called from onCreate.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShowMessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qgupqi1_mtapfowhmuwxx91_activity_nddms5);
        showMessage("pfbthcyckc");
    }

    /**
     * Returns without displaying or storing the text.
     */
    public static void showMessage(String text) {
        return;
    }

    /**
     * resolveCount, sampleRate and buildStamp each return one constant, whatever arguments they
     * receive.
     */
    public static int resolveCount(float weight,int count,long stamp,boolean enabled) {
        return 1346166575;
    }

    public static double sampleRate() {
        return 0.24832600926625836d;
    }

    public static long buildStamp(boolean flag,boolean other,int index) {
        return -8478349028272702873L;
    }

    /**
     * Keeps none of its three values or the flag.
     */
    public static void recordTotals(double first,double second,double third,boolean enabled) {
        return;
    }

}
