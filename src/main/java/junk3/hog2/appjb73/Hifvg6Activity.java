/*
 * Shows a single screen: onCreate inflates its layout and then calls checkSession, whose result is
 * dropped. The three static helpers return fixed values and read none of their arguments.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hifvg6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hog2_appjb73_activity_hifvg6);
        checkSession(-845567655151721352L, 8263751422112149475L);
    }

    public static boolean isReady(float level, double threshold){
        return true;
    }

    public static int computeDelay(float factor){
        return 879286471;
    }

    public static boolean checkSession(long sessionId, long timestamp){
        return true;
    }
}
