/*
 * Creates an Android screen that calls buildLabel with fixed numbers before inflating its layout;
 * buildLabel returns the same string whatever values are passed, so the call leaves no state
 * behind.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    public static String buildLabel(double first,double second,int width,int height){
        return "wpetaf";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.120423557107185,0.3952327840273847,1803565497,-928528534);
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_gxlwj6);
    }
}
