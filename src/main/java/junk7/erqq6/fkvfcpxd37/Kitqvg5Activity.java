/*
 * Shows its layout, then builds a token from a salt, score and expiry. The token builder and the
 * other helpers ignore their inputs and return fixed literals, so no helper feeds another.
 */
package junk7.erqq6.fkvfcpxd37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kitqvg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_erqq6_fkvfcpxd37_activity_kitqvg5);
        buildToken(495469951341878537L, 0.5813463594231011, 6483426038248925536L);
    }

    public static long computeSalt(int handle, String nonce) {
        return -416520697293626337L;
    }

    public static String formatCaption(String text, double salt, float scoreBoost, float score) {
        return "tdywpgfwrx";
    }

    public static boolean isActive() {
        return true;
    }

    public static long computeExpiry(String tag) {
        return -4260345671986343703L;
    }

    /**
     * Returns the same five-letter string whatever salt, score or expiry is given.
     */
    public static String buildToken(long salt, double score, long expiry) {
        return "nrwtk";
    }

}
