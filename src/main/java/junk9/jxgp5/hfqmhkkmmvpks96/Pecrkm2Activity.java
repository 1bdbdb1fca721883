/*
 * Calls a counter-loading helper during creation and then shows this screen's layout; every static
 * helper here returns a constant and keeps no fields, so they can be called in any order.
 */
package junk9.jxgp5.hfqmhkkmmvpks96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pecrkm2Activity extends Activity {
public static String getTag () {
String result = "cfevf";
return result;
 }
public static long loadCounter () {
long result = -7643675598857517803L;
return result;
 }
public static float measureRatio (int seedValue,String tagHint,String annotation,boolean isArchive) {
float result = 0.28175998F;
return result;
 }
public static double estimateLoad (double biasValue,double norm,boolean isMirrored) {
double result = 0.6533542120310583;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
// Reads no stored counter; the value comes from a literal.
loadCounter();
	setContentView(R.layout.junk9_jxgp5_hfqmhkkmmvpks96_activity_pecrkm2);
 }
}
