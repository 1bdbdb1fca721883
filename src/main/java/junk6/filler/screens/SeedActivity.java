/*
 * Shows an Android screen that calls computeSeed during creation and then inflates a layout;
 * fetchCount and computeSeed return constants and applyScale has an empty body, so no call changes
 * state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    public static int fetchCount(){
        return 1316962316;
    }

    public static long computeSeed(float factor){
        return 4484269085900704281L;
    }

    public static void applyScale(double scale){
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.3377189F);
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_dxptmior5);
    }
}
