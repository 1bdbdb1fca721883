/*
 * Displays one layout screen after calling a static helper whose result is discarded. Every helper
 * here ignores its parameters and returns a fixed literal, so no outcome varies with input.
 */
package junk1.checks.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the returned int is dropped.
        computeChecksum(false,0.07598877f,true,0.14768368f);
        setContentView(R.layout.junk1_pbmsd9_ujqvdjrw34_activity_uahovrsa1);
    }

    public static int computeChecksum(boolean enabled,float weight,boolean strict,float threshold){return -1341837555;}
    public static double getWeight(double base,int count,boolean normalized){return 0.4428741263099367;}
    public static boolean isValid(long start,long end,int count,float tolerance){return false;}
    public static int computeHash(String input,double seed,double scale,int rounds){return -1083868078;}
}
