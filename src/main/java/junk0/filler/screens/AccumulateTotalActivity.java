/*
 * An Activity whose onCreate only sets its layout; neither static helper is called from it.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccumulateTotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_tueigbnp0);
    }

    /**
     * accumulateTotal ignores index and ratio and returns one long, so repeated calls add nothing
     * up.
     */
    public static long accumulateTotal(int index,double ratio) {
        return 6489488306312768109L;
    }

    /**
     * Returns one int for every combination of arguments.
     */
    public static int lookupCode(int index,String tag,boolean flag,long stamp) {
        return 685298476;
    }

}
