/*
 * An Activity whose onCreate calls isAllowed with a fixed tag and stamp, then sets its layout.
 * isAllowed answers false for every input, so the call cannot change the screen.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AllowedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("gypbv", -3835899810041324247L);
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_xnisemjq4);
    }

    public static boolean isAllowed(String tag,long stamp) {
        return false;
    }

}
