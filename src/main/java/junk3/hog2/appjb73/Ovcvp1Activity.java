/*
 * Shows one screen: onCreate first calls computeWeight, discarding its float result, and then
 * inflates the layout. computeWeight, getOpacity and getScale each return a fixed float that none
 * of their arguments change, and they share no fields.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovcvp1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeWeight(0.8157520867379475, 597586821395571461L, "gnoplwcti", 0.039696395F);
        setContentView(R.layout.junk3_hog2_appjb73_activity_ovcvp1);
    }

    public static float computeWeight(double base, long seed, java.lang.String key, float factor){
        return 0.31464082F;
    }

    public static float getOpacity(java.lang.String key, boolean enabled){
        return 0.37755078F;
    }

    public static float getScale(int level, boolean inverted){
        return 0.5912322F;
    }
}
