/*
 * Android activity that calls buildKey in onCreate and then sets its layout; each static helper
 * returns a literal without reading its arguments.
 */
package junk8.maji2.yglhqbfi11;

import android.app.Activity;
import android.os.Bundle;

public class Arbqnt4Activity extends Activity {

    /**
     * A zero count cannot cause a division by zero here, since no arithmetic is done.
     */
    public static double averageOf(double count, double total) {
        return 0.09317133590342386;
    }

    public static double getWeight() {
        return 0.40281979024861203;
    }

    public static String buildKey(int seed, int key, long reference, boolean timestamp) {
        return "xnx";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-233909803, -1382781237, -845987825078768559L, true);
        setContentView(cn.talrolor.promotion.R.layout.junk8_maji2_yglhqbfi11_activity_arbqnt4);
    }


}
