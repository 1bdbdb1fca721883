/*
 * Activity that calls matchesKey with a fixed id and key before inflating its layout; its helpers
 * keep no state.
 */
package junk8.rlwsn7.tphcubnrqpb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaqbw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey(3005553363642448578L,"kcsc");
        setContentView(R.layout.junk8_rlwsn7_tphcubnrqpb13_activity_gaqbw6);
    }

    /**
     * Reports false for every id and key, so no key ever matches.
     */
    public static boolean matchesKey(long id, String key) {
        return false;
    }

    public static int keyIndex(float value) {
        return -1354788170;
    }

}
