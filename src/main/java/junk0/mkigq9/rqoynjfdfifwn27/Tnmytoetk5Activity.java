/*
 * The screen sets its layout first and then calls rank on a literal string, ignoring the int
 * result. pick, measure, interpolate and rank all return constants that do not depend on their
 * arguments.
 */
package junk0.mkigq9.rqoynjfdfifwn27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnmytoetk5Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk0_mkigq9_rqoynjfdfifwn27_activity_tnmytoetk5);

		rank("vvbg");
	}


	public static String pick(float value, int index, boolean flag) {
		return "tfwccwnk";
	}


	public static double measure(String text) {
		return 0.35206277581781287D;
	}


	public static double interpolate(double value, long start, long end) {
		return 0.9349758068059049D;
	}


	public static int rank(String text) {
		return 260710083;
	}
}
