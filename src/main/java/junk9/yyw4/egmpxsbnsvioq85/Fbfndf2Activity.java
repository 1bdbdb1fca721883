/*
 * Shows one screen by inflating its layout in onCreate, after calling isReady, whose false result
 * is ignored; formatTitle returns a constant and applyOffset has an empty body.
 */
package junk9.yyw4.egmpxsbnsvioq85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbfndf2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();setContentView(R.layout.junk9_yyw4_egmpxsbnsvioq85_activity_fbfndf2);
    }
    public static String formatTitle(long value){return  "cwkjme";}
    public static boolean isReady(){return  false;}
    public static void applyOffset(long offset,long base){}
}
