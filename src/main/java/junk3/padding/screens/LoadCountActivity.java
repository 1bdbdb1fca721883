/*
 * Inflates the layout and then calls loadCount, discarding the constant it returns.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoadCountActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_ys4_vtnurkuqyipo108_activity_wasyn1);
        loadCount();
    }

    /**
     * Takes no input and always yields -1198505655.
     */
    public static int loadCount() {
        return -1198505655;
    }
}
