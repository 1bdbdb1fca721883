/*
 * Shows one fixed layout when the activity is created, after passing fixed values to trackEvent,
 * whose empty body changes nothing.
 */
package junk1.afo9.yhyitvsdpqp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmuanmhau1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackEvent(1244887996234898992L, "wdwpc", 0.8585220425881747, "liqmeren");
		setContentView(R.layout.junk1_afo9_yhyitvsdpqp26_activity_bmuanmhau1);
	}


public static void trackEvent(long eventId, String category, double weight, String label) {
}
}
