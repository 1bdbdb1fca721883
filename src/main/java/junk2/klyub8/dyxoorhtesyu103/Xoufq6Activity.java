/*
 * Activity whose onCreate calls buildKey before inflating its layout; all five static helpers
 * return fixed values, so their parameters, such as the two isActive flags of describeState, do
 * not influence any result.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xoufq6Activity extends Activity {
    public static int computeOffset(double seconds, String checksum, int limit, double duration) {
        return -1848462759;
    }

    public static double calculateRatio(float offset) {
        return 0.5516072534118562;
    }

    public static String describeState(boolean isActive, int version, boolean isActive2, double brightness) {
        return "eavmj";
    }

    public static String buildKey(int speed, long format, String level) {
        return "sas";
    }

    /**
     * Returns the same long whatever values are passed; height and height2 are both ignored, as
     * are humidity and quality.
     */
    public static long computeScore(float humidity, double height, float height2, float quality) {
        return 2146780434267208653L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        buildKey(548480463,1084809540390388308L,"mvujpr");
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_xoufq6);
    }
}
