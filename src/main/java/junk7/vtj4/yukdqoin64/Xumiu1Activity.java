/*
 * Activity that fetches a fixed source string without keeping it, then sets its layout.
 */
package junk7.vtj4.yukdqoin64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xumiu1Activity extends Activity {
	
	/**
	 * Always returns the same literal.
	 */
	public static String fetchSource() {
		return "kcjearpvc";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        fetchSource();

        setContentView(R.layout.junk7_vtj4_yukdqoin64_activity_xumiu1);
    }

}
