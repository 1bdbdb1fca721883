/*
 * The Activity calls token, discards the long it returns, and then sets its layout. sample, blend
 * and apply return constant doubles, and their boolean, string and numeric parameters never change
 * the result.
 */
package junk0.mkigq9.rqoynjfdfifwn27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkxhfru0Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		token();
		setContentView(R.layout.junk0_mkigq9_rqoynjfdfifwn27_activity_fkxhfru0);
	}


	public static long token() {
		return -2128128662876335674L;
	}


	public static double sample(boolean flag, float value) {
		return 0.6176116787424232D;
	}


	public static double blend(double first, String text, double second, boolean flag) {
		return 0.1497445186180173D;
	}


	public static double apply(boolean flag, double value, String text, long time) {
		return 0.6305918960946613D;
	}
}
