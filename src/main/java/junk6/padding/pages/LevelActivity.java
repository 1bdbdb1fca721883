/*
 * Displays an Android screen that calls pickLevel while being created and then inflates its
 * layout; readFactor and pickLevel return constants, so pickLevel answers -1923038086 for every
 * value and flag.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    public static double readFactor(){
        return 0.8110122940363608;
    }

    public static int pickLevel(long value,boolean flag){
        return -1923038086;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLevel(237947322078249893L,false);
        setContentView(R.layout.junk6_qxdf9_jsuow25_activity_juepx2);
    }
}
