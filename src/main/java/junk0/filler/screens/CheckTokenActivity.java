/*
 * An Activity that calls checkToken with a fixed stamp, code and tag in onCreate, then sets its
 * layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckTokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-5881645981772522894L, 331895297, "ysqrb");
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_jeiibk3);
    }

    /**
     * Returns one double regardless of ratio, count or stamp.
     */
    public static double computeDelta(double ratio,int count,long stamp) {
        return 0.8400358501203312d;
    }

    /**
     * Returns false for any token, and isReady also returns false, so no method here reports
     * success.
     */
    public static boolean checkToken(long stamp,int code,String tag) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

}
