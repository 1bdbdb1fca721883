/*
 * Shows one fixed layout when created; its three static helpers return fixed strings or a fixed
 * float and read none of their arguments.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleFactorActivity extends Activity {
    /**
     * Returns the same string even for null text, since text is never read.
     */
    public static String labelText(String text, boolean flag) {
        return "giwqd";
    }

    public static float scaleFactor(long seed, double ratio) {

        return 0.07132059f;
    }

    public static String buildTag(double ratio, long seed, float scale) {
        return "kkgb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // scaleFactor has no side effects, so this call before setContentView leaves the
            // screen unchanged.
            scaleFactor(2203895386390677394L, 0.0078145765840677) ;

        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_dkgebvug3);
    }

}
