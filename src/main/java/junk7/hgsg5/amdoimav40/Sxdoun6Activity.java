/*
 * Applies padding on creation and then inflates a fixed layout; applyPadding has an empty body, so
 * no view is padded, and buildNote returns a constant.
 */
package junk7.hgsg5.amdoimav40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxdoun6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four arguments are accepted but never read.
        applyPadding(0.66179377f, 1208519482, 0.9515509897041219d, 0.4771313f);
        setContentView(R.layout.junk7_hgsg5_amdoimav40_activity_sxdoun6);
    }

    public static void applyPadding(float scale, int volume, double score, float stamp) {
    }

    public static String buildNote() {
        return "ddjfostiw";
    }
}
