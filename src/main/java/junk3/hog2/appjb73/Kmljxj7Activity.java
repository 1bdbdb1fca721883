/*
 * Shows one screen, and onCreate calls buildCaption before inflating the layout, discarding the
 * returned string. No static helper reads its arguments: the value-returning methods give fixed
 * literals, and resetState and updateCounts have empty bodies, so no state is kept between calls.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmljxj7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildCaption("yxbfacesy", 0.6181461F, true, "sdwliumo");
        setContentView(R.layout.junk3_hog2_appjb73_activity_kmljxj7);
    }

    public static java.lang.String getLabel(){
        return "qirdf";
    }

    public static float measureScore(java.lang.String title, java.lang.String subtitle, java.lang.String category, java.lang.String tag){
        return 0.9871198F;
    }

    public static void resetState(){
    }

    public static java.lang.String buildCaption(java.lang.String text, float size, boolean bold, java.lang.String suffix){
        return "fnam";
    }

    public static void updateCounts(int added, int removed){
    }
}
