/*
 * Inflates its layout and then passes a fixed long to describeId, which returns one constant
 * string for every identifier; reset does nothing and isReady always returns false.
 */
package junk9.cfu5.icigucxqt98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frtdbcl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cfu5_icigucxqt98_activity_frtdbcl0);
        // Called after setContentView, so the layout is already in place when it runs.
        describeId(1929408616672128368L);
    }

    public static String describeId(long identifier) {
        return "plqsbmnesn";
    }

    public static void reset() {
    }

    public static boolean isReady() {
        return false;
    }
}
