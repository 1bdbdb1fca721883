/*
 * Shows its layout after calling a rate-parsing helper; none of the helpers parse or validate
 * anything, since each returns a literal or, for resetState, has an empty body.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Suyjx1Activity extends Activity {
public static void resetState () {
 }
public static boolean isValid (String keyHint,float sampleSpan) {
boolean result = true;
return result;
 }
public static float parseRate (String eventName,boolean aggressive) {
float result = 0.3596931F;
return result;
 }
public static long nextToken (boolean safeReturn,float gamma,String formatHint,long scaleValue) {
long result = 6793507921785358639L;
return result;
 }
/**
 * Returns false for any density, just as isValid returns true for any input.
 */
public static boolean isEmpty (double densityFactor) {
boolean result = false;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  parseRate("npj",true);
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_suyjx1);
 }
}
