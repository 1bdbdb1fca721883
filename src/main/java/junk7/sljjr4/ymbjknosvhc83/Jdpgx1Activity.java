/*
 * Activity that shows its layout and then calls a scaling helper; all three static helpers return
 * fixed constants, ignore their parameters and share no state.
 */
package junk7.sljjr4.ymbjknosvhc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdpgx1Activity extends Activity {
	
	public static int pickCode(String label, int seed) {
		return 1154603729;
	}

	public static double estimateRate(double baseline) {
		return 0.5550529861838581;
	}

	/**
	 * The result is the same whatever value, seed, multiplier or adjust is passed.
	 */
	public static double scaleValue(double value, long seed, double multiplier, boolean adjust) {
		return 0.6241617080333408;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sljjr4_ymbjknosvhc83_activity_jdpgx1);

        // Runs after setContentView, so the layout is already set when it is called.
        scaleValue(0.788434319136299, 5379210615016071224L, 0.5164844341440953, false);
    }

}
