/*
 * Activity that computes a key from fixed arguments and then sets its layout; both helpers return
 * constants.
 */
package junk7.uqfan8.oiuxiwlxx58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iylnngdvp2Activity extends Activity {
	
	/**
	 * The result never varies with input, noise or seed.
	 */
	public static int hashKey(String input, double noise, long seed) {
		return 2075824636;
	}

	/**
	 * Always returns true.
	 */
	public static boolean isReady() {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        hashKey("txvrhrgocb", 0.029716353794910222, 8845792030856081758L);

        setContentView(R.layout.junk7_uqfan8_oiuxiwlxx58_activity_iylnngdvp2);
    }

}
