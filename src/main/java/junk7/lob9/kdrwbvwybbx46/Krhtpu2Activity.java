/*
 * Only inflates a fixed layout on creation; the span and height helpers are not called here and
 * return constants for any input.
 */
package junk7.lob9.kdrwbvwybbx46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krhtpu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lob9_kdrwbvwybbx46_activity_krhtpu2);
    }

    public static float computeSpan(long level2, long scale) {
        return 0.7665142f;
    }

    /**
     * Neither reverse nor invert affects the result.
     */
    public static float computeHeight(float level, boolean reverse, double end, boolean invert) {
        return 0.81711864f;
    }
}
