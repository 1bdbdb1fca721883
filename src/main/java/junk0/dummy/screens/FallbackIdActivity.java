/*
 * An Activity that calls fallbackId in onCreate and then sets its content view. Its four static
 * helpers each return a constant and read none of their parameters.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FallbackIdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fallbackId();
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_heotosau0);
    }

    /**
     * regionName, tagFor and labelOf return fixed strings, so passing null for tag is accepted and
     * changes nothing.
     */
    public static String regionName(long stamp,int index,String tag,float weight) {
        return "lmfigdyx";
    }

    public static String tagFor(float weight,boolean flag) {
        return "qmm";
    }

    public static long fallbackId() {
        return -7877190044865774612L;
    }

    public static String labelOf(long stamp,float weight,String tag) {
        return "ram";
    }

}
