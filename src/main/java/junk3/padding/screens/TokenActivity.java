/*
 * Calls checkToken with fixed values on creation and discards the result before setting the
 * layout. The five static helpers either return literals or have empty bodies, so saveSetting
 * stores nothing and resetState resets nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        checkToken(9064793250538854598L, -295405625, "mcjelx", "wntttgr");

		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_tihbbt3);
	}

    /**
     * Returns false whatever stamp, count or strings are passed, and null strings are not
     * dereferenced.
     */
    public static boolean checkToken(long stamp, int count, String name, String other) {
        return false;
    }

    public static void saveSetting(String name, float weight, boolean flag) {
        // no-op
    }

    public static void resetState() {
        // no-op
    }

    public static boolean isEnabled(double value, boolean flag, int count) {
        return true;
    }

    public static float scaleValue(float weight) {
        return 0.29392946F;
    }
}
