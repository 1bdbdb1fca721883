/*
 * Shows one screen: onCreate calls isProfileVisible with two ids and discards the boolean, then
 * inflates the layout. Each static helper returns a fixed value that does not depend on its
 * arguments: isProfileVisible is always true, and each long-returning getter gives its own
 * constant.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtbwen6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isProfileVisible(-1595126900634472088L, -6092760564155345416L);
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_mtbwen6);
    }

    public static boolean isProfileVisible(long profileId, long viewerId){
        return true;
    }

    public static long getProfileStamp(boolean utc, double offset, long base){
        return 2962173926903820682L;
    }

    public static double getProfileScale(int level, float factor){
        return 0.5672110796778386;
    }

    public static long getProfileRank(int score){
        return -3741760423504346131L;
    }

    public static long getProfileId(boolean cached){
        return 3817663335245378040L;
    }
}
