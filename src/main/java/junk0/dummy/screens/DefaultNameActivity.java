/*
 * An Activity that calls defaultName in onCreate and then inflates its layout.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DefaultNameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultName();
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_uowijy7);
    }

    /**
     * defaultName always returns the same string. ratioOf returns one double whatever index or
     * strings it gets, null ones included.
     */
    public static String defaultName() {
        return "xwbeiwpmc";
    }

    public static double ratioOf(int index,String first,String second) {
        return 0.9546198770464236d;
    }

}
