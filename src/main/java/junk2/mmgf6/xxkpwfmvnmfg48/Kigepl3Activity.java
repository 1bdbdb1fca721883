/*
 * Activity that inflates its layout and then calls measureHeight; its three static helpers return
 * literal values and hold no state.
 */
package junk2.mmgf6.xxkpwfmvnmfg48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kigepl3Activity extends Activity {
    public static int getLimitCount() {
        return 1279723507;
    }

    public static double weighInput(String title, int offset, double charge) {
        return 0.723207632585107;
    }

    /**
     * Humidity, group and tag do not affect the returned float.
     */
    public static float measureHeight(double humidity, String group, String tag) {
        return 0.7146101F;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_mmgf6_xxkpwfmvnmfg48_activity_kigepl3);
        measureHeight(0.8082829446650829,"wcya","nsalpxq");
    }
}
