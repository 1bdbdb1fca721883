/*
 * An Android screen whose onCreate only inflates its layout. Of its static helpers, two return
 * constants and one has an empty body.
 */
package junk6.pnjth2.xmkdvyh56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdfwgbe7Activity extends Activity {

    public Qdfwgbe7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnjth2_xmkdvyh56_activity_qdfwgbe7);
    }

    public static void applyFloat(float v) {

    }

    /**
     * A null or empty string gives the same long as any other string.
     */
    public static long computeLongValueFromString(String string) {
        return -2977165021496474637L;
    }

    public static String getTextFromLong(long longValue) {
        return "jumxa";
    }
}
