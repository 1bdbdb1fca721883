/*
 * Calls stampTime with fixed values on creation and then inflates the layout. stampTime and
 * getVersionTag return literals, while notifyChange and clearCache have empty bodies, so none of
 * the four helpers reads or changes any state.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        stampTime(0.6827512479735134, true, "erckpc");

		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_rdqwhdb4);
	}

    /**
     * Returns the same long on every call, because neither the clock nor any argument is read.
     */
    public static long stampTime(double value, boolean flag, String name) {
        return 2821257577341134892L;
    }

    public static void notifyChange(boolean flag, int count, float weight) {
        // no-op
    }

    public static void clearCache() {
        // no-op
    }

    public static String getVersionTag() {
        return "gsvhylao";
    }
}
