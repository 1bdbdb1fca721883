/*
 * Sets its layout, then passes a fixed string to wrapText. wrapText, describeMode and
 * getSalutation return fixed strings, checkAccess returns true and scaleOf returns a constant
 * float, whatever arguments they get.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsvvqhsg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_tsvvqhsg4);
        // wrapText never reads its text, so the returned string does not contain it and a null
        // argument is accepted.
        wrapText("mtuvou");
    }

    public static boolean checkAccess(float factor, boolean active, long identifier, String text) {
        return true;
    }

    public static String describeMode(boolean active, long identifier, double weight) {
        return "wxgjokstg";
    }

    public static String wrapText(String text) {
        return "tsmtrvlytp";
    }

    public static String getSalutation() {
        return "jpvw";
    }

    public static float scaleOf(boolean active, boolean enabled) {
        return 0.50620675F;
    }
}
