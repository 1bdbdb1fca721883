/*
 * Sets its layout in onCreate after calling countItems, whose constant result is not stored; the
 * other helpers also return fixed values that do not depend on their parameters.
 */
package junk4.kfspdg2.fvndjwqchgnr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iljouxlm0Activity extends Activity {

    public static int countItems(int level) {
        return -875572921;
    }

    public static long timeStamp() {
        return -2743607941368631779L;
    }

    /**
     * Always yields the same float, so enabled, seed and code have no influence.
     */
    public static float ratioFor(boolean enabled, long seed, int code) {
        return 0.15506577F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-887675998);
        setContentView(R.layout.junk4_kfspdg2_fvndjwqchgnr29_activity_iljouxlm0);
    }
}
