/*
 * onCreate calls toText, which returns a fixed string for any float, drops the result, and then
 * inflates this screen's layout.
 */
package junk0.mkigq9.rqoynjfdfifwn27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aybdfrtty3Activity extends Activity {


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		toText(0.5391774F);
		setContentView(R.layout.junk0_mkigq9_rqoynjfdfifwn27_activity_aybdfrtty3);
	}


	public static String toText(float value) {
		return "gclmof";
	}
}
