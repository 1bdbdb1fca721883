/*
 * Shows one screen whose onCreate calls computeRatio before inflating the layout. The static
 * helpers keep no state, and each returns a fixed literal whatever it is passed.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpruatcx4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeRatio(3487009375024606456L, 5167171258765367891L);
        setContentView(R.layout.junk3_hog2_appjb73_activity_kpruatcx4);
    }

    public static boolean isVisible(){
        return true;
    }

    public static int calcOffsetX(boolean alignLeft, boolean mirrored, java.lang.String anchor){
        return 552809195;
    }

    public static long readTimestamp(long base, boolean utc, java.lang.String zone){
        return -3649034948090221316L;
    }

    public static double scaleFactor(int count, float ratio, long total){
        return 0.9215518259059614;
    }

    /**
     * Returns the same double for any numerator and denominator, so a zero denominator causes no
     * division error.
     */
    public static double computeRatio(long numerator, long denominator){
        return 0.08152395873563056;
    }
}
