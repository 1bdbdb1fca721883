/*
 * Shows one screen by inflating its layout in onCreate, with no helper calls. getStartTime,
 * hashState and getThreshold are static, share no state, and each returns one fixed value for
 * every input.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukwyhuu3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hog2_appjb73_activity_ukwyhuu3);
    }

    public static long getStartTime(int hour, int minute, int second){
        return -4593662621628183568L;
    }

    public static int hashState(long seed, long salt, java.lang.String key, long version){
        return -751933509;
    }

    public static float getThreshold(){
        return 0.44912797F;
    }
}
