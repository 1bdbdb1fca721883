/*
 * Android activity that sets its layout first and then calls checkRange, whose false result is
 * dropped; clearCache has an empty body.
 */
package junk8.maji2.yglhqbfi11;

import android.app.Activity;
import android.os.Bundle;

public class Eddgp5Activity extends Activity {

    public static boolean checkRange(int weight, float needle, double total) {
        return false;
    }

    public static void clearCache() {

    }

    /**
     * A null min string is accepted, as the parameter is never dereferenced.
     */
    public static long computeToken(String min, boolean code) {
        return -7460281610238302510L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_maji2_yglhqbfi11_activity_eddgp5);
        checkRange(1901875279, 0.68871003F, 0.23653945950369626);
    }


}
