/*
 * Android screen that asks a static helper for a total and then inflates its layout; its helpers
 * either return constants or do nothing.
 */
package junk2.cqhnm0.xaxtcbcfqvtpos23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkyodjf4Activity extends Activity {

    /**
     * Empty body, so no metric is written anywhere.
     */
    public static void logMetric(long time,double value,
            String name,String text)
    { }

    /**
     * Returns false for every time, including zero and negative values.
     */
    public static boolean isExpired(long time) { return false; }

    /**
     * Returns a fixed double, so an end before start gives the same result.
     */
    public static double deltaOf(long start,
            long end) { return 0.2085564222556121; }

    public static double totalValue() { return 0.9061567943794879; }

    /**
     * Empty body; there are no fields to clear.
     */
    public static void resetAll() { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalValue();
        setContentView(R.layout.junk2_cqhnm0_xaxtcbcfqvtpos23_activity_dkyodjf4);
    }
}
