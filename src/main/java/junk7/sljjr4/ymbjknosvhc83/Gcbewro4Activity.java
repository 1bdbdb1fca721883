/*
 * Activity that inflates its layout and then calls a token routine whose result depends on neither
 * argument.
 */
package junk7.sljjr4.ymbjknosvhc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcbewro4Activity extends Activity {
	
	/**
	 * Returns the same long constant for every input, a null input included.
	 */
	public static long computeToken(String input, int offset) {
		return 3224624323977979174L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sljjr4_ymbjknosvhc83_activity_gcbewro4);

        computeToken("tqncejr", 2058706279);
    }

}
