/*
 * Sets up a screen after calling isMatch on two fixed strings and dropping the answer. isMatch
 * returns false for any pair and threshold, and the other two helpers return constants.
 */
package junk1.values.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("ixroevbu","hlnodtx",0.7627379f);
        setContentView(R.layout.junk1_vq7_leikxmjagbdcnj70_activity_mlmabuc2);
    }

    public static int computeRank(long score){return -771150748;}
    public static long computeSalt(){return 2598274174576475817L;}
    public static boolean isMatch(String left,String right,float threshold){return false;}
}
