/*
 * Sets up an Android screen that calls computeMark during creation and then inflates its layout.
 * isValidEntry, hashRecord and computeMark each return a constant that does not depend on their
 * parameters, and isValidEntry answers true even for null text.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarkActivity extends Activity {

    public static boolean isValidEntry(int index,String text,boolean flag,int limit){
        return true;
    }

    public static long hashRecord(float weight,long value,String text){
        return 1528672148741770762L;
    }

    public static int computeMark(double first,long value,int count,double second){
        return 163423628;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMark(0.7735809783186074,7404964533002563771L,-627049020,0.8398895558496752);
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_uisew3);
    }
}
