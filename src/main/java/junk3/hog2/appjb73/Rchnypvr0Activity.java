/*
 * Shows one screen: onCreate calls easeValue with two strings and discards the double it returns,
 * then inflates the layout. The other static helpers hold no state: logTransition has an empty
 * body and the rest return fixed literals.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rchnypvr0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        easeValue(false, "lpkhxi", "hoqnabjwj");
        setContentView(R.layout.junk3_hog2_appjb73_activity_rchnypvr0);
    }

    public static long getDuration(){
        return 7763082722329427L;
    }

    public static void logTransition(boolean forward, java.lang.String name, long duration){
    }

    public static double sampleCurve(java.lang.String name, boolean loop, long start, long end){
        return 0.1310420120261685;
    }

    public static double easeValue(boolean reverse, java.lang.String from, java.lang.String to){
        return 0.2820262107647934;
    }

    /**
     * The clamp flag and progress value do not alter the result.
     */
    public static double mapProgress(boolean clamp, float progress){
        return 0.9607748742647597;
    }
}
