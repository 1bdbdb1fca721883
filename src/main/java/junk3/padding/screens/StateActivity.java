/*
 * Calls describeState with fixed arguments before setting the content view. describeState returns
 * one fixed string whatever weight, flag and stamp it gets.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        describeState(0.77304536F, true, 5909930322136140572L);

		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_oqljbja0);
	}

    public static String describeState(float weight, boolean flag, long stamp) {
        return "nxnvxsrar";
    }
}
