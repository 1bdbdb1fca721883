/*
 * Activity that sets its layout and then logs a span; logSpan has an empty body and
 * accumulateTotal returns a constant.
 */
package junk7.vtj4.yukdqoin64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyyvfj4Activity extends Activity {
	
	/**
	 * Does nothing with its arguments, so start and end need no particular order.
	 */
	public static void logSpan(long start, String tag, float sampleRate, long end) {
	}

	public static long accumulateTotal(int count, double value, String category, int iteration) {
		return 6372626251207561453L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vtj4_yukdqoin64_activity_cyyvfj4);

        // Start and end are both negative longs, and since the body is empty their values have no
        // effect.
        logSpan(-4056360004275782284L, "hwr", 0.3656103F, -7671130589229975337L);
    }

}
