/*
 * onCreate inflates the layout before calling translate, but translate only returns a constant
 * string, so swapping the order changes nothing visible. push has an empty body, and quote and
 * join return fixed strings.
 */
package junk0.mkigq9.rqoynjfdfifwn27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvdherdxb6Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk0_mkigq9_rqoynjfdfifwn27_activity_nvdherdxb6);

		translate(0.6131116898339134D);
	}


	public static void push(String text, double first, double second) {
	}


	public static String quote(String text) {
		return "bspnxdjndg";
	}


	public static String join(boolean first, boolean second, float value, boolean third) {
		return "mwmotsln";
	}


	public static String translate(double value) {
		return "fgrtt";
	}
}
