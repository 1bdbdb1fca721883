/*
 * Shows a fixed layout when the screen is created, after first calling a static helper whose int
 * result depends on none of its arguments.
 */
package junk9.jxgp5.hfqmhkkmmvpks96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alhbrf0Activity extends Activity {
/**
 * Returns the same int for every input.
 */
public static int computeOffset (double seedValue,boolean useAlt,int baseOffset) {
int result = 1577366358;
return result;
 }
public static boolean isSupported (double densityFactor) {
boolean result = false;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  computeOffset(0.7865455599902473,true,1388505617);
	setContentView(R.layout.junk9_jxgp5_hfqmhkkmmvpks96_activity_alhbrf0);
 }
}
