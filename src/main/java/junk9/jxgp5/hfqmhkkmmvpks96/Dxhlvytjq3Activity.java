/*
 * Creates a screen that shows its own layout after calling a lookup helper; each static helper
 * here either returns a fixed value or has an empty body.
 */
package junk9.jxgp5.hfqmhkkmmvpks96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxhlvytjq3Activity extends Activity {
public static void recordEvent (long timestamp,String eventCode,boolean logLocally,double sampleRate) {
 }
public static int lookupCode (double densityFactor,String labelHint) {
int result = 239038386;
return result;
 }
/**
 * Returns one constant string whatever the four arguments are.
 */
public static String formatLabel (double formatHint,float sampleSpan,float samplingRate,boolean preferShort) {
String result = "lgwubdvhbv";
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  lookupCode(0.7754815925257675,"pqcbktu");
	setContentView(R.layout.junk9_jxgp5_hfqmhkkmmvpks96_activity_dxhlvytjq3);
 }
}
