/*
 * Calls getMaxValue, discards its fixed negative long, then inflates the layout; computeName
 * likewise returns one literal string for any scale, id or ratio.
 */
package junk1.values.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MaxValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxValue();
        setContentView(R.layout.junk1_vq7_leikxmjagbdcnj70_activity_lrgxuvgke4);
    }

    public static String computeName(float scale,long id,double ratio){return "fev";}
    public static long getMaxValue(){return -2505931893336999561L;}
}
