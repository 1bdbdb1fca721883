/*
 * Shows its layout first and only then calls a clamping helper; each helper returns a literal or
 * has an empty body, and none keeps state between calls.
 */
package junk9.jxgp5.hfqmhkkmmvpks96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yraypjio4Activity extends Activity {
/**
 * Answers false no matter which arguments arrive.
 */
public static boolean isVisible (double biasValue,float ratio,boolean countAll,float offset) {
boolean result = false;
return result;
 }
public static void applyLimit (float clampValue,boolean clampHigh,double sourceValue) {
 }
public static float readScore (String labelHint,float lowThreshold,double sourceValue,int batchSize) {
float result = 0.2842319F;
return result;
 }
public static float calculateWeight (boolean applySmoothing,float gamma) {
float result = 0.3394006F;
return result;
 }
public static boolean isEnabled (boolean stableMode,float offset,long timestamp) {
boolean result = false;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
	setContentView(R.layout.junk9_jxgp5_hfqmhkkmmvpks96_activity_yraypjio4);
  // Runs after setContentView, so the layout is already set when this call happens.
  applyLimit(0.4739499F,true,0.9792474602056298);
 }
}
