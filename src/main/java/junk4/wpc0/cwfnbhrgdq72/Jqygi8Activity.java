/*
 * Activity that calls estimateLoad with four numbers before inflating its layout. Every static
 * helper here returns a constant. isInRange returns false for any code, min and max, and
 * normalizeFactor ignores its int tag along with both doubles.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqygi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.22179385050020306, 0.35412854F, 0.9471381013273371, 0.3093114F);
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_jqygi8);
    }

    public static boolean isInRange(int code, float min, float max) {
        return false;
    }

    public static float estimateLoad(double complexity, float minDepth, double actual, float maxDepth) {
        return 0.6894832F;
    }

    public static float scaleSample(int code, float factor) {
        return 0.41166556F;
    }

    public static float normalizeFactor(double complexity, double predicted, int tag) {
        return 0.36850578F;
    }
}
