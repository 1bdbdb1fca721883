/*
 * An Android Activity that calls isActive during onCreate and then shows its layout. Its three
 * static helpers each return a fixed literal and ignore all their arguments, so ratingFor(true)
 * equals ratingFor(false).
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ActiveCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_imcfudbn5);
    }

    public static float ratingFor(boolean flag) {
        return 0.99216646F;
    }

    public static String summaryFor(int index,float weight,double ratio) {
        return "etc";
    }

    public static boolean isActive() {
        return true;
    }

}
