/*
 * Opens an Android screen that calls countFlags before inflating its layout; getTag and countFlags
 * return constants, so countFlags gives -949767678 whether flag is true or false.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {

    public static String getTag(){
        return "ytfrn";
    }

    public static int countFlags(boolean flag){
        return -949767678;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFlags(false);
        setContentView(R.layout.junk6_qxdf9_jsuow25_activity_daweflv5);
    }
}
