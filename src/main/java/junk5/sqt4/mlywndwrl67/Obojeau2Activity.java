/*
 * Inflates one screen after a deriveToken call. The helpers do not parse, test or hash their
 * arguments; each simply returns a constant.
 */
package junk5.sqt4.mlywndwrl67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obojeau2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(false, 0.01131834787259478, 9029345491410523492L);
        setContentView(R.layout.junk5_sqt4_mlywndwrl67_activity_obojeau2);
    }

    public static long deriveToken(boolean flag, double ratio, long seed) {
        return 4411949404811154070L;
    }

    public static int parseIndex(String value) {
        return -540344620;
    }

    /**
     * Reports false for every input, including null or empty strings, because the argument is
     * never read.
     */
    public static boolean isBlank(String value) {
        return false;
    }

    public static int hashKey(boolean flag, float ratio, long seed, String key) {
        return -499955040;
    }
}
