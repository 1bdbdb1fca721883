/*
 * Shows one screen by inflating its layout in onCreate, first calling parseTimeout, which returns
 * a fixed long that is discarded; storeLabel has an empty body.
 */
package junk9.yyw4.egmpxsbnsvioq85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phydhqtn5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimeout(0.96849775F);setContentView(R.layout.junk9_yyw4_egmpxsbnsvioq85_activity_phydhqtn5);
    }
    public static long parseTimeout(float value){return  836374428831877411L;}
    public static void storeLabel(long id,String label){}
}
