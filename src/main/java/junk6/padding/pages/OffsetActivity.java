/*
 * Builds an Android screen that calls scaleRatio during creation and then inflates its layout. The
 * five static helpers each return a constant without reading parameters; readOffsetA and
 * readOffsetB give different values, and scaleRatio returns 0.7627186446256409 for any ratio,
 * count or text.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    public static double readOffsetA(){
        return 0.014151615920419913;
    }

    public static double readOffsetB(){
        return 0.8769458576695418;
    }

    public static boolean isReady(long value,boolean flag){
        return false;
    }

    public static String makeCaption(int count,long value,boolean flag){
        return "fobiy";
    }

    public static double scaleRatio(double ratio,int count,String text){
        return 0.7627186446256409;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.20600432408259695,-2020437179,"kplbtqakhw");
        setContentView(R.layout.junk6_qxdf9_jsuow25_activity_ilbuhnvy4);
    }
}
