/*
 * Shows one screen by inflating its layout in onCreate, after a call to runStep whose result is
 * dropped; the other static helpers return constants or do nothing.
 */
package junk9.yyw4.egmpxsbnsvioq85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcoip4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runStep(0.7365382463248369,-224660231,0.7833507544842135,-6221398552632244907L);setContentView(R.layout.junk9_yyw4_egmpxsbnsvioq85_activity_hcoip4);
    }
    public static long readOffset(float scale){return  5365956712551210095L;}
    public static int computeChecksum(long value){return  1583083837;}
    public static void applyScale(int index,double x,double y){}
    /**
     * Returns the same constant for every input, so the numbers passed from onCreate do not change
     * the result.
     */
    public static int runStep(double start,int count,double end,long seed){return  -971852330;}
}
