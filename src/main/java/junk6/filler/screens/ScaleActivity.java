/*
 * An Android screen that calls toScale once in onCreate, discards the constant it returns, and
 * then inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity{

	public static float toScale(int pixels) {
		return 0.8013418f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		toScale(-1565194903);
		
		setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_gueqjlrbn5);
	}

}
