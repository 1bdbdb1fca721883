/*
 * Activity that inflates its layout and then calls isAllowed; all four static helpers return
 * literals, so neither id, width nor any other parameter changes a result.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpqbli6Activity extends Activity {
    /**
     * Always true; the method has no parameters or fields to consult.
     */
    public static boolean isActive() {
        return true;
    }

    public static int scoreRank(int id, double temp, float volume) {
        return -683483055;
    }

    public static int countRetries(long flag, float level) {
        return 329377757;
    }

    public static boolean isAllowed(double id, int width) {
        return true;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_xpqbli6);
        isAllowed(0.030621251380898884,-645129797);
    }
}
