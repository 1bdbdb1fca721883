/*
 * Android activity calling adjustCount in onCreate before setting the layout; both static helpers
 * return literals.
 */
package junk8.maji2.yglhqbfi11;

import android.app.Activity;
import android.os.Bundle;

public class Evxyglivh3Activity extends Activity {

    /**
     * A negative level and either item flag give the same positive int, since neither argument is
     * read.
     */
    public static int adjustCount(int level, boolean item) {
        return 2128644940;
    }

    public static float getRate() {
        return 0.6352986F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCount(-1952099662, true);
        setContentView(cn.talrolor.promotion.R.layout.junk8_maji2_yglhqbfi11_activity_evxyglivh3);
    }


}
