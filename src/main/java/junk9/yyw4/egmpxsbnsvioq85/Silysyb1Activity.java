/*
 * Shows one screen by inflating its layout in onCreate, after a call to computeDuration whose
 * result is dropped; each static helper returns a constant.
 */
package junk9.yyw4.egmpxsbnsvioq85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Silysyb1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.8529607F,"rhyivxb",-965658350,-1277017154);setContentView(R.layout.junk9_yyw4_egmpxsbnsvioq85_activity_silysyb1);
    }
    public static long computeDuration(float rate,String label,int start,int end){return  7686809516853895450L;}
    public static float scaleFactor(float base,String label,boolean enabled,int level){return  0.7780105F;}
    /**
     * Returns true for any bounds and value, even when min is greater than max, so it rejects
     * nothing.
     */
    public static boolean checkRange(float min,float max,int value){return  true;}
}
