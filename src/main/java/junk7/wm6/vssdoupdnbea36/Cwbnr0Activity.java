/*
 * Displays one layout; onCreate first calls a static helper and then sets the content view. The
 * static helpers return fixed values regardless of input, and recycleBitmap does nothing.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwbnr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call can come before setContentView because applyOffset reads no views; its integer
        // result is discarded.
        applyOffset(-936346704, -1058975986, "rwapye", 0.9015806360108362d);

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_cwbnr0);
    }

    public static String getTagText(float density, int color) {
        return "oaqwh";
    }

    public static int applyOffset(int offsetX, int offsetY, String title, double similarity) {
        return 907365128;
    }

    public static float adjustGain(long halfLife, float s, String v) {
        return 0.006601453f;
    }

    public static void recycleBitmap(boolean isDebugBuild, String hex) {
    }
}
