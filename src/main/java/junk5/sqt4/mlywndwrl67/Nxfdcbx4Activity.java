/*
 * Presents one screen from its layout, and readStamp runs after the layout is set. Every helper
 * either returns a constant or does nothing, without touching state, so swapping that order would
 * not change the result.
 */
package junk5.sqt4.mlywndwrl67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxfdcbx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sqt4_mlywndwrl67_activity_nxfdcbx4);
        readStamp();
    }

    public static long readStamp() {
        return -1574636708576519253L;
    }

    public static long mixSeed(boolean flag, long seed) {
        return -2454422104650699764L;
    }

    public static void tick(boolean first, int count, boolean second, float delta) {}
}
