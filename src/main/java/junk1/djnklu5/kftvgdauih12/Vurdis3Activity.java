/*
 * Sets the layout first and then calls getVersion, discarding the long. The three static getters
 * read no state, and each returns the same constant on every call.
 */
package junk1.djnklu5.kftvgdauih12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vurdis3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_djnklu5_kftvgdauih12_activity_vurdis3);
		getVersion();
	}


public static float getWeight() {
	return 0.3212632F;
}

public static double getDelay() {
	return 0.794557593911722;
}

public static long getVersion() {
	return -3359156211662808967L;
}
}
