/*
 * Calls an event-logging helper whose body is empty and then shows the layout; the other helpers
 * each return a literal without reading parameters or fields, so the screen does not depend on
 * them.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Defhseu5Activity extends Activity {
public static double getScale (boolean overwriteExisting,int countValue) {
double result = 0.42235558996219846;
return result;
 }
public static void logEvent (long tag,int buffSize,double coeffValue) {
 }
/**
 * The seed is a constant, unaffected by quietMode or the factors.
 */
public static long calcSeed (long weight,double factorValue,double sampleValue,boolean quietMode) {
long result = -3389955194603124723L;
return result;
 }
public static float convertUnit (double gamma,String labelHint) {
float result = 0.8234012F;
return result;
 }
public static float computeBias (float normValue) {
float result = 0.9387495F;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
logEvent(-7695956171407942017L,-1848759815,0.2550928324339835);
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_defhseu5);
 }
}
