/*
 * Shows one screen by inflating its layout in onCreate, after a call to buildTag whose result is
 * dropped; resolveCode and buildTag each return a constant whatever their arguments.
 */
package junk9.yyw4.egmpxsbnsvioq85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clugtdnx0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.2536239F,567581945);setContentView(R.layout.junk9_yyw4_egmpxsbnsvioq85_activity_clugtdnx0);
    }
    public static int resolveCode(boolean flag,long start,long end){return  -722580181;}
    public static String buildTag(float ratio,int seed){return  "qdcqrpisl";}
}
