/*
 * Activity whose onCreate inflates one fixed layout and then calls initState, a static method with
 * an empty body, so the screen shows only that layout's content.
 */
package junk4.lmlnes6.eaypbry89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fglhohnq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lmlnes6_eaypbry89_activity_fglhohnq4);
        initState(-3175388717146152992L);
    }

    /**
     * Returns the same int for every input; none of the four parameters is read.
     */
    public static int computeCode(int seed, int delta, String label, long stamp) {
        return -892796143;
    }

    public static void initState(long seed) {
    }
}
