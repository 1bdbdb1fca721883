/*
 * Activity that inflates its layout and then calls checkEnabled with literal values; both static
 * helpers are stateless and return constants.
 */
package junk1.mksx5.hhtgngd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqkqsio0Activity extends Activity {

    /**
     * Returns the same string for any inputs, null included, since no parameter is read.
     */
    public static String buildKey(String text, String otherText, boolean flag, boolean otherFlag) {
        return "wmdwsv";
    }

    /**
     * Returns false whatever value and flag are.
     */
    public static boolean checkEnabled(double value, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mksx5_hhtgngd109_activity_sqkqsio0);
        checkEnabled(0.25005990003232503,false);
    }
}
