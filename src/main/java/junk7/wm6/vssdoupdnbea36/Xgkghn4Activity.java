/*
 * Calls getFrameIndex and then displays one layout. getFrameIndex returns a fixed int regardless
 * of its coordinates and strings, and clearCache has an empty body.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgkghn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call can run before setContentView because getFrameIndex reads no views; its result
        // is dropped.
        getFrameIndex(0.273681221633445d, 0.676737111958707d, "alua", "hywh");

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_xgkghn4);
    }

    public static int getFrameIndex(double startX, double startY, String label, String tag) {
        return -1285834433;
    }

    public static void clearCache(int versionCode, boolean enable) {
    }

}
