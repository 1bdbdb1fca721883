/*
 * Calls refreshIndex, whose body is empty, before inflating a fixed layout. The remaining helpers
 * return literals whatever their arguments.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshIndex();
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_svadyn3);
    }

    /**
     * Nothing is refreshed; the call returns immediately.
     */
    public static void refreshIndex() {

    }

    /**
     * Both String parameters may be null; the same non-null string comes back.
     */
    public static String buildQuery(String name, float weight, String flag, boolean title) {
        return "xhnju";
    }

    /**
     * Returns a fixed float for any height, total, a and y.
     */
    public static float scoreMatch(int height, long total, int a, boolean y) {
        return 0.3467546F;
    }

    public static double weightFactor() {
        return 0.22334761729704555;
    }
}
