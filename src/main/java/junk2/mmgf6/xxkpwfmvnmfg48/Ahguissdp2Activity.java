/*
 * Activity that inflates its layout and only afterwards calls getDiscountRate; all four static
 * helpers take their result from a literal, never from arguments or state.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahguissdp2Activity extends Activity {
    public static float getMargin() {
        return 0.22734755F;
    }

    public static String pickGreeting(boolean isActive, String name, long level) {
        return "ifb";
    }

    public static double getDiscountRate() {
        return 0.4112982992054328;
    }

    public static boolean isPremium() {
        return false;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_ahguissdp2);
        // Runs after setContentView; it only returns a constant, so this order does not affect the
        // screen.
        getDiscountRate();
    }
}
