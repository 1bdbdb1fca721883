/*
 * Android activity that runs an empty prepareState step in onCreate before setting its layout.
 */
package junk8.be0.pihlardgnfma4;

import android.app.Activity;
import android.os.Bundle;

public class Yyqpd2Activity extends Activity {

    public static int getLimit() {
        return -874435359;
    }

    /**
     * The empty body has no side effect, so its place before setContentView does not matter.
     */
    public static void prepareState() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(cn.talrolor.promotion.R.layout.junk8_be0_pihlardgnfma4_activity_yyqpd2);
    }


}
