/*
 * Android activity that reads a fixed scale in onCreate, discards it, then sets its layout.
 */
package junk8.dm3.biaamyucg10;

import android.app.Activity;
import android.os.Bundle;

public class Dnupyb2Activity extends Activity {

    /**
     * The weight is not read, so NaN or infinite input gives the same string.
     */
    public static String formatLabel(float weight) {
        return "sokcdtjpj";
    }

    public static float readScale() {
        return 0.11121154F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(cn.talrolor.promotion.R.layout.junk8_dm3_biaamyucg10_activity_dnupyb2);
    }


}
