/*
 * Calls a score-merging helper with literal strings and floats, then displays the screen's layout;
 * each helper returns a constant, and no state passes between them.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsckr2Activity extends Activity {
/**
 * Merges nothing: the result is a literal regardless of thresholds or bias.
 */
public static float mergeScores (String labelHint,float lowThreshold,String amountText,float bias) {
float result = 0.019137025F;
return result;
 }
public static long buildKey (int applyAdjustment,String labelHint,long timestamp,double densityFactor) {
long result = 5603811798302119117L;
return result;
 }
public static String formatTag (float gamma) {
String result = "ymcid";
return result;
 }
public static long deriveStamp (float items,int applyAdjustment,float coeffValue) {
long result = 5769846255275541007L;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  mergeScores("ndtkxhsxus",0.41748244F,"emeptc",0.254133F);
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_dsckr2);
 }
}
