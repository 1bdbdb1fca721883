/*
 * Android screen that calls hash with a long and two floats before inflating its layout. hash, key
 * and seed each return one fixed value regardless of input, and rotate has an empty body.
 */
package junk0.mkigq9.rqoynjfdfifwn27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdqfq2Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		hash(-4639223860506236915L, 0.6719164F, 0.1996159F);
		setContentView(R.layout.junk0_mkigq9_rqoynjfdfifwn27_activity_fdqfq2);
	}


	public static int hash(long value, float first, float second) {
		return 1239552441;
	}


	public static String key() {
		return "txdtg";
	}


	public static long seed(int index, long value, boolean flag) {
		return -4433615438692553253L;
	}


	public static void rotate(double x, double y, boolean flag, int steps) {
	}
}
