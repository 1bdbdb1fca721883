/*
 * Inflates its layout after calling fadeLevel, whose constant float is ignored; tagName returns a
 * fixed string.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhrfe5Activity extends Activity {

    public static String tagName() {
        return "nwpnk";
    }

    public static float fadeLevel() {
        return 0.39625853F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effect, so removing or reordering it would leave the screen the same.
        fadeLevel();
        setContentView(R.layout.junk4_kke2_xwndst15_activity_xhrfe5);
    }
}
