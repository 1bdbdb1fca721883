/*
 * Opens a screen after calling computeLevel and discarding its int; the method reads none of its
 * four parameters, so enabled, capped and points change nothing about the returned constant.
 */
package junk1.tokens.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true,0.9344271254304468,false,250864083472496878L);
        setContentView(R.layout.junk1_qko4_hpppmvauwkogp8_activity_hwirlbhh0);
    }

    public static int computeLevel(boolean enabled,double ratio,boolean capped,long points){return 1307998834;}
}
