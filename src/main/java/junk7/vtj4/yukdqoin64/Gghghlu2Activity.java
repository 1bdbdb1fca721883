/*
 * Activity that picks an index from fixed arguments before setting its layout; both helpers return
 * constants.
 */
package junk7.vtj4.yukdqoin64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gghghlu2Activity extends Activity {
	
	/**
	 * Returns one int no matter the arguments, so limit does not bound the result.
	 */
	public static int pickIndex(float offset, boolean verbose, int limit, long seed) {
		return 1890756488;
	}

	/**
	 * Returns the same value on every call.
	 */
	public static double measureLoad() {
		return 0.10742726476689735;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pickIndex(0.84994864F, true, 248702989, -5163657509226543350L);

        setContentView(R.layout.junk7_vtj4_yukdqoin64_activity_gghghlu2);
    }

}
