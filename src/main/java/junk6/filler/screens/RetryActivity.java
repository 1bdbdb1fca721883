/*
 * An Android screen whose onCreate calls getRetryCount, leaves the fixed negative count unused,
 * and then sets its content view from a layout resource.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryActivity extends Activity{

	public static long getDelay(boolean backoff) {
		return -4932872310339506365L;
	}

	public static int getRetryCount() {
		return -1852910207;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		getRetryCount();
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_rnsdrj1);
	}

}
