/*
 * Starts an Android screen that calls isEnabled, which always returns false, and then inflates its
 * layout; deriveCode likewise returns one constant for any weight, longs and text.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ToggleActivity extends Activity {

    public static boolean isEnabled(){
        return false;
    }

    public static long deriveCode(double weight,long first,long second,String text){
        return -385429539189386613L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_nsmuy0);
    }
}
