/*
 * Activity that formats a message without keeping the result, then sets its layout.
 */
package junk7.sljjr4.ymbjknosvhc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuuyqf3Activity extends Activity {
	
	/**
	 * Always returns the same literal; score and actor are ignored, so a null actor is accepted.
	 */
	public static String formatMessage(double score, String actor) {
		return "ujfost";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        formatMessage(0.2941925287442426, "uneqc");

        setContentView(R.layout.junk7_sljjr4_ymbjknosvhc83_activity_vuuyqf3);
    }

}
