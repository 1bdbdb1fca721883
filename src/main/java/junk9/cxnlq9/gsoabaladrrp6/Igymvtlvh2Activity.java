/*
 * Sets its layout and then calls isEnabled, which always returns false. isPositive and
 * matchesPattern return true regardless of value, pattern, ratio or text, and they accept null
 * strings because neither reads them.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igymvtlvh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_igymvtlvh2);
        isEnabled();
    }

    public static boolean isPositive(float value) {
        return true;
    }

    public static boolean matchesPattern(String pattern, double ratio, String text) {
        return true;
    }

    public static boolean isEnabled() {
        return false;
    }
}
