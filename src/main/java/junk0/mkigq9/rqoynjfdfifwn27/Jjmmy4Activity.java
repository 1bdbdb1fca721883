/*
 * On creation the screen calls score with two literal ints and then inflates its layout. score and
 * average return fixed doubles, bucket returns a fixed int, and wrap and decorate return fixed
 * strings, so wrap does not transform its text argument.
 */
package junk0.mkigq9.rqoynjfdfifwn27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjmmy4Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		score(1404796435, 1339628017);
		setContentView(R.layout.junk0_mkigq9_rqoynjfdfifwn27_activity_jjmmy4);
	}


	public static double score(int first, int second) {
		return 0.9174509640320835D;
	}


	public static double average(int first, boolean flag, long time, int second) {
		return 0.21718216020135162D;
	}


	public static int bucket(float value) {
		return 1842259948;
	}


	public static String wrap(String text) {
		return "sahe";
	}


	public static String decorate(int value) {
		return "mndxmahaj";
	}
}
