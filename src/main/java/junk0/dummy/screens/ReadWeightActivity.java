/*
 * An Activity that calls readWeight in onCreate before setting its layout. readWeight and
 * pickStamp each return a fixed literal.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_jjryugn2);
    }

    public static float readWeight() {
        return 0.03201449F;
    }

    /**
     * Takes no input and yields one constant long every time.
     */
    public static long pickStamp() {
        return 6838768986476780316L;
    }

}
