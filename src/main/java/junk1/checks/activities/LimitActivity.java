/*
 * Opens a screen that calls getLimit, discards the fixed int it returns, then inflates its layout;
 * both static helpers return constants regardless of input.
 */
package junk1.checks.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk1_pbmsd9_ujqvdjrw34_activity_vosbkrsu4);
    }

    public static int getLimit(){return -1193718024;}
    public static long computeTotal(String label,double x,double y,double z){return 4869691843062179181L;}
}
