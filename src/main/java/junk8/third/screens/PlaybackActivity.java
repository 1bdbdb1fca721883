/*
 * Inflates a fixed layout, then calls startPlayback, whose body is empty, so nothing is played.
 * The other helpers return literals or do nothing.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlaybackActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_cvhotvb5);
        startPlayback(false,-4091383921571183982L,0.15897112181166428,0.70515585F);
    }

    /**
     * Takes no action for any arguments and returns immediately.
     */
    public static void startPlayback(boolean flag, long a, double x, float n) {

    }

    /**
     * No index is picked from content; the same int comes back, even for null content.
     */
    public static int pickIndex(double y, String content, double d, int a) {
        return -1698170370;
    }

    /**
     * Empty body, so no message is written anywhere.
     */
    public static void logMessage(float d, String content) {

    }

    public static String tagFor(long total) {
        return "ewryaff";
    }
}
