/*
 * Shows one screen: onCreate calls getShareScore and drops the float before inflating the layout.
 * The static helpers share no state and each returns a fixed literal, and isShareAllowed returns
 * false for every combination of arguments.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lptcaepk7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getShareScore(0.84709734F, 0.4906006F, "dgpmirkph");
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_lptcaepk7);
    }

    public static float getShareRate(){
        return 0.28555548F;
    }

    public static float getShareScore(float likes, float views, java.lang.String target){
        return 0.43794215F;
    }

    public static java.lang.String getShareTarget(){
        return "svacpaxjje";
    }

    public static boolean isShareAllowed(boolean loggedIn, float rating, double quota, int count){
        return false;
    }

    /**
     * The same long is returned for any seed, index or temporary flag.
     */
    public static long getShareId(float seed, int index, boolean temporary){
        return -2393255381676853852L;
    }
}
