/*
 * Runs an Android screen that calls computeIndex during creation and then inflates its layout.
 * Each static helper ignores its arguments, so computeIndex returns -1954165092 for any ratio.
 */
package junk6.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {

    public static int countTokens(boolean flag,long value,double weight){
        return 1551158582;
    }

    public static String getLabelText(){
        return "ssebixyfd";
    }

    public static float readWeight(int index){
        return 0.49003512F;
    }

    public static int computeIndex(double ratio){
        return -1954165092;
    }

    public static int countSlots(String text,long first,long second,float factor){
        return -955299854;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The platform requires this superclass call, and an Activity whose onCreate skips it
        // fails with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        computeIndex(0.7050538575607339);
        setContentView(R.layout.junk6_sg8_kredwnxry49_activity_xrfgfqkpn2);
    }
}
