/*
 * Shows one fixed layout when created, then calls computeLoad; both static helpers return
 * constants and read none of their arguments.
 */
package junk3.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoadActivity extends Activity {
    public static double computeLoad(String text, float scale, long seed) {

        return 0.5232667721966883;
    }

    /**
     * Returns the same float for any text, count and ratio, so a null text or a zero count does
     * not fail.
     */
    public static float measureSpan(String text, int count, double ratio) {

        return 0.7548243f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wp9_uuhafwla76_activity_ycbjdka2);

            computeLoad("xlho",0.0940516f,-2027479276519404044L) ;
    }

}
