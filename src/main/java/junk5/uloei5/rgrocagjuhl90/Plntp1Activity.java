/*
 * Shows one screen after a tryMatch call that returns false for every input, so no match is ever
 * reported. computeScore gives one fixed int for any input and brand.
 */
package junk5.uloei5.rgrocagjuhl90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plntp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tryMatch(4442222677204821413L, 1610723062, "srq", 3858744653986077381L);
        setContentView(R.layout.junk5_uloei5_rgrocagjuhl90_activity_plntp1);
    }

    public static boolean tryMatch(long input, int count, String brand, long offset) {
        return false;
    }

    public static int computeScore(long input, String brand) {
        return -1611736058;
    }
}
