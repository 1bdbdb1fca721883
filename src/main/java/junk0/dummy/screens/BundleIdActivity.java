/*
 * An Activity that calls bundleId in onCreate before setting its layout.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BundleIdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundleId(0.19554842F, false);
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_bwaamuy1);
    }

    /**
     * Both static methods here return a fixed literal. For example, bundleId(0.19554842F, false)
     * yields the same long as any other weight and flag.
     */
    public static double priceFor(String tag,float weight,double ratio) {
        return 0.9553486241108466d;
    }

    public static long bundleId(float weight,boolean flag) {
        return 7115240346432752754L;
    }

}
