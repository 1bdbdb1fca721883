/*
 * Calls logDetail with fixed strings and numbers on creation and then inflates the layout.
 * logDetail has an empty body, so the call changes nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DetailActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        logDetail("bsujjsvyoe", 0.9194798404015283, "jqmpoxuwqq", 1475035151);

		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_hanjur7);
	}

    public static void logDetail(String name, double value, String other, int count) {
        // no-op
    }
}
