/*
 * Shows one screen by inflating its layout in onCreate, which calls none of the static helpers.
 * isPanEnabled always returns false, recordPan has an empty body, and getLastSeen and getZoomLevel
 * return fixed values whatever arguments they get.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yidje2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hog2_appjb73_activity_yidje2);
    }

    public static long getLastSeen(int userId){
        return -3844945277029075067L;
    }

    public static boolean isPanEnabled(java.lang.String mode, int pointers, double distance, long duration){
        return false;
    }

    public static void recordPan(int distance, long timestamp){
    }

    public static float getZoomLevel(int step, double factor, int max){
        return 0.099971056F;
    }
}
