/*
 * Presents an Android screen that calls loadKey during creation and then inflates its layout;
 * loadKey and sumWindow return fixed values and never read their inputs.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    public static int sumWindow(long start,boolean flag,int count,long end){
        return 386101003;
    }

    public static String loadKey(){
        return "mkylhd";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadKey();
        setContentView(R.layout.junk6_qxdf9_jsuow25_activity_dwqvx0);
    }
}
