/*
 * Creates a screen whose contents come only from its layout resource. dispatchUpdate has an empty
 * body, and onCreate does not call it.
 */
package junk5.kfu0.ekjmllnma112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvtwhoay5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kfu0_ekjmllnma112_activity_cvtwhoay5);
	}

	public static void dispatchUpdate(float value, long value1) {
	}

}
