/*
 * Builds one screen: onCreate calls super, then sumWeights, then sets the layout. The five static
 * helpers keep no state, and each returns a single constant whatever arguments arrive.
 */
package junk5.sqt4.mlywndwrl67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlvdfeyq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(3739407975958984340L, -109740181925269602L, 0.8956857F, 0.6781011F);
        setContentView(R.layout.junk5_sqt4_mlywndwrl67_activity_xlvdfeyq6);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int sumWeights(long tag, long cursor, float alpha, float beta) {
        return -1662129946;
    }

    public static long pickStamp(String key, float ratio, String suffix, int skew) {
        return -2494645628225479769L;
    }

    /**
     * The result does not scale with factor or time: factor 2 and time 10 still yield the same
     * fixed long.
     */
    public static long scaleTime(float factor, long time) {
        return 6976104355666936530L;
    }

    public static String labelFor(float z, String field, String tag, long code) {
        return "hevs";
    }
}
