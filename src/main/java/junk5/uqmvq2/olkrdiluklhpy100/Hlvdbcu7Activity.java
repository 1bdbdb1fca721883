/*
 * Only inflates its layout in onCreate, calling none of its helpers there. indexOfBand, isCapped
 * and tagFor each return a constant, so any ratio, count or weight gives the same answer.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlvdbcu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_hlvdbcu7);
    }

    public static int indexOfBand(float weight, double ratio, long count, float salt) {
        return -1913715320;
    }

    public static boolean isCapped(double ratio) {
        return false;
    }

    public static String tagFor(long count) {
        return "foh";
    }
}
