/*
 * Sets the layout and then calls a seed-mixing helper; the helpers return fixed values, and the
 * boolean check answers true for every normalization input.
 */
package junk9.lkqq3.inbnf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kolis1Activity extends Activity {
/**
 * No mixing happens: the three arguments are ignored.
 */
public static long mixSeeds (int count,long countScale,long offset) {
long result = -5633292982290097543L;
return result;
 }
public static boolean isPositive (double normalization) {
boolean result = true;
return result;
 }
public static double getRatio () {
double result = 0.004537908192242646;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
	setContentView(R.layout.junk9_lkqq3_inbnf59_activity_kolis1);
  mixSeeds(1133779242,550635527780112230L,-7390013161834824591L);
 }
}
