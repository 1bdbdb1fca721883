/*
 * Shows one screen by inflating its layout in onCreate, after calling refreshView; the other
 * static helpers each return a constant.
 */
package junk9.yyw4.egmpxsbnsvioq85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slynnrcsd3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView(0.36950882423319464,true);setContentView(R.layout.junk9_yyw4_egmpxsbnsvioq85_activity_slynnrcsd3);
    }
    public static int countItems(String text,float weight,double limit){return  420361405;}
    public static boolean isEnabled(){return  true;}
    /**
     * Has an empty body, so the progress and animate values sent from onCreate change nothing on
     * screen.
     */
    public static void refreshView(double progress,boolean animate){}
    public static float toRatio(float value){return  0.6262368F;}
    public static String buildName(double first,double second,long seed){return  "cuth";}
}
