/*
 * Shows one screen: onCreate inflates the layout first and then calls getPlaybackRate, discarding
 * its float. The static helpers keep no state: playSegment has an empty body and the others return
 * fixed literals.
 */
package junk3.iqtmb7.xhsgjdoq54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxexkms3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqtmb7_xhsgjdoq54_activity_pxexkms3);
        getPlaybackRate(-250697913162317282L, 0.9719918F);
    }

    public static long getAudioPosition(float progress){
        return 9056248564076497824L;
    }

    /**
     * Takes no action for any range, so a start greater than end raises no error.
     */
    public static void playSegment(float volume, int start, int end, long duration){
    }

    public static java.lang.String getTrackName(int index, float volume, boolean shuffle){
        return "pgyepp";
    }

    public static float getAudioGain(float level){
        return 0.6142761F;
    }

    public static float getPlaybackRate(long position, float speed){
        return 0.8210843F;
    }
}
