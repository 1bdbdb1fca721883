/*
 * Calls tagFor during onCreate, ignores its string result, and then inflates the layout. tagFor
 * and provideLimit each return a literal.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        tagFor(true, 0.23395083290717822);

		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_sgjcrflk5);
	}

    public static String tagFor(boolean flag, double value) {
        return "yrywjyym";
    }

    /**
     * Takes no input, and the result is always the same negative long.
     */
    public static long provideLimit() {
        return -5333028947981542923L;
    }
}
