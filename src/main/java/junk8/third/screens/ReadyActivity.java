/*
 * Calls isReady, ignores its false result and inflates a fixed layout either way. The other static
 * helpers return literals or have empty bodies.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_msvua1);
    }

    /**
     * onCreate does not branch on this value, so the layout loads regardless.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * A null id and any b give the same long.
     */
    public static long offsetFor(double b, String id) {
        return 8032060045989586862L;
    }

    /**
     * Empty body; no pan is applied.
     */
    public static void adjustPan(double index, double total) {

    }

    public static String genreName() {
        return "vienrwtg";
    }

    public static long lengthMillis() {
        return -6150911814388839162L;
    }
}
