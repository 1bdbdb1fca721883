/*
 * Activity that sets its layout in onCreate and then passes a literal string to lookupId; the
 * static helpers return fixed values regardless of input.
 */
package junk1.mksx5.hhtgngd109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snmtra1Activity extends Activity {

    /**
     * The text is not read, so a null or empty string gives the same long as any other.
     */
    public static long lookupId(String text) {
        return -7915473721913052242L;
    }

    /**
     * Returns one fixed int whatever the two strings are.
     */
    public static int compareCodes(String text, String otherText) {
        return 5134871;
    }

    public static double sampleWeight() {
        return 0.8383348844822508;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mksx5_hhtgngd109_activity_snmtra1);
        lookupId("yyusgr");
    }
}
