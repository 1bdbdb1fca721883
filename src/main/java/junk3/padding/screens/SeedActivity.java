/*
 * Sets the layout and then calls mixSeed with fixed longs and a double, discarding the result.
 * mixSeed and deriveStamp each return a literal long and do not read their arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_txabmh2);
        mixSeed(6416566833170337837L, 0.6193364371551889, 3413329838506137648L);
    }

    public static long deriveStamp(float weight, long stamp) {
        return 1661997617227395533L;
    }

    /**
     * No arithmetic combines the inputs, so the result is -9116053646531784578L for any stamp,
     * value or extra.
     */
    public static long mixSeed(long stamp, double value, long extra) {
        return -9116053646531784578L;
    }
}
