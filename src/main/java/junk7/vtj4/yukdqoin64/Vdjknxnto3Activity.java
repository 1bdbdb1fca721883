/*
 * Activity that sets its layout and then computes an average delay; four helpers return literals
 * and logEntry has an empty body, so no call changes state.
 */
package junk7.vtj4.yukdqoin64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdjknxnto3Activity extends Activity {
	
	public static String buildKey(boolean flag, String name) {
		return "ermdiqxl";
	}

	/**
	 * Returns one double whatever id, scale, offset or prefix is passed.
	 */
	public static double averageDelay(String id, double scale, int offset, String prefix) {
		return 0.08382435627696405;
	}

	public static double estimateLatency(long base, float modifier, String context) {
		return 0.2740869113381753;
	}

	/**
	 * Returns the same label for every index, negative ones included.
	 */
	public static String labelFor(int index) {
		return "ajbnr";
	}

	/**
	 * Has no body, so nothing is logged.
	 */
	public static void logEntry(String label, int index, boolean debug) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vtj4_yukdqoin64_activity_vdjknxnto3);

        averageDelay("vbadlwysd", 0.7837400375331454, 1412379226, "negvefqrf");
    }

}
