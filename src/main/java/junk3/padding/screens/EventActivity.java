/*
 * Calls logEvent during onCreate before setting the content view. Both logEvent and flushLog have
 * empty bodies, so no event is recorded and flushLog needs no earlier call.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        logEvent("hfighyqri", -947846498, 0.11608046F);

		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_cpbehcrjp6);
	}

    public static void logEvent(String name, int count, float weight) {
        // no-op
    }

    public static void flushLog() {
        // no-op
    }
}
