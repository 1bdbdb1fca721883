/*
 * Checks readiness, then shows its layout. The readiness check and the getters return fixed
 * literals, and the tick scheduler has an empty body.
 */
package junk7.gmiknb5.ngvgmimpxidc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ankryh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1404561797, 0.89697707F, 7683252532616981886L);
        setContentView(R.layout.junk7_gmiknb5_ngvgmimpxidc65_activity_ankryh5);
    }

    /**
     * Reports ready for every flag, count and delay.
     */
    public static boolean isReady(int flag, float count, long delay) {
        return true;
    }

    /**
     * Empty body, so nothing is scheduled.
     */
    public static void scheduleTick(long limit, double start, float offset) {
    }

    public static double computeRate(boolean key, float score) {
        return 0.8666142143676374;
    }

    public static String getHeaderText() {
        return "wvsdsxdnd";
    }

    public static float getMarginSize() {
        return 0.8004741F;
    }

}
