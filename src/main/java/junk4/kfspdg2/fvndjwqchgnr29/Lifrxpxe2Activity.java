/*
 * Sets a layout on creation and then calls adjustLevels, which has an empty body; labelText and
 * matchKey return fixed results no matter the input.
 */
package junk4.kfspdg2.fvndjwqchgnr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lifrxpxe2Activity extends Activity {

    public static String labelText() {
        return "wgxdcexmtj";
    }

    public static boolean matchKey(int value, String name, boolean enabled) {
        return false;
    }

    /**
     * No statements run here, so neither the seed nor any of the three doubles is read.
     */
    public static void adjustLevels(long seed, double ratio, double level, double amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfspdg2_fvndjwqchgnr29_activity_lifrxpxe2);
        // Runs after setContentView, so the layout is already inflated when it is called, though
        // it touches no views.
        adjustLevels(8491169567482833517L, 0.14813390985321517, 0.8740748430970646, 0.44728738713425775);
    }
}
