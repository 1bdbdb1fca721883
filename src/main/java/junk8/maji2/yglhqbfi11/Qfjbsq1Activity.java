/*
 * Android activity that runs an empty prepareState in onCreate and then sets its layout.
 */
package junk8.maji2.yglhqbfi11;

import android.app.Activity;
import android.os.Bundle;

public class Qfjbsq1Activity extends Activity {

    /**
     * Reports true for every key, zero and negative values included.
     */
    public static boolean isExpired(long key) {
        return true;
    }

    public static void prepareState() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(cn.talrolor.promotion.R.layout.junk8_maji2_yglhqbfi11_activity_qfjbsq1);
    }


}
