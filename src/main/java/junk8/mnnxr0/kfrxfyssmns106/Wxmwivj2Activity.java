/*
 * Android activity that calls scaleLevel in onCreate before setting its layout.
 */
package junk8.mnnxr0.kfrxfyssmns106;

import android.app.Activity;
import android.os.Bundle;

public class Wxmwivj2Activity extends Activity {

    public static void setThreshold(boolean token, float result) {

    }

    /**
     * The code is never read, so a positive input such as 319010642 still maps to the same
     * negative int.
     */
    public static int scaleLevel(int code) {
        return -581040000;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(319010642);
        setContentView(cn.talrolor.promotion.R.layout.junk8_mnnxr0_kfrxfyssmns106_activity_wxmwivj2);
    }


}
