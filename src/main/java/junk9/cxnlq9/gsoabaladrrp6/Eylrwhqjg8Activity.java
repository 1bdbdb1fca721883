/*
 * Inflates its layout, then calls mapIndex. mapIndex, interpolateLevel and toggleScale each return
 * one constant, so any index, base, factor or flag yields the same value.
 */
package junk9.cxnlq9.gsoabaladrrp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eylrwhqjg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cxnlq9_gsoabaladrrp6_activity_eylrwhqjg8);
        mapIndex(-444451106);
    }

    /**
     * A negative index, such as the one onCreate passes, still maps to this same fixed negative
     * result.
     */
    public static int mapIndex(int index) {
        return -1686050240;
    }

    public static float interpolateLevel(double base, float factor) {
        return 0.59953314F;
    }

    public static double toggleScale(boolean flag) {
        return 0.739619077130511;
    }
}
