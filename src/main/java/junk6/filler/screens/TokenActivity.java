/*
 * Drives an Android screen that inflates its layout first and only then calls buildToken. The
 * helpers return constants or, in the case of sendNotice, do nothing, so arguments never change a
 * result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {

    public static String formatMessage(int count,double weight){
        return "ohifws";
    }

    public static void sendNotice(boolean urgent,String message){
    }

    public static String buildToken(double weight,String text,boolean flag){
        return "mxgclrhlxt";
    }

    public static boolean checkMatch(String text,long value){
        return true;
    }

    public static float measureText(String text){
        return 0.21032077F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_psjygily1);
        // buildToken touches no views, so running it after the layout is set has no visible
        // effect.
        buildToken(0.5580951691866872,"amyu",true);
    }
}
