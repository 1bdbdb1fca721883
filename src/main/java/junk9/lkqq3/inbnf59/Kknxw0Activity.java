/*
 * Displays its layout after calling a scoring helper; the static helpers either return literals
 * that do not depend on their inputs or, for the notify helper, have an empty body.
 */
package junk9.lkqq3.inbnf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kknxw0Activity extends Activity {
public static long deriveKey (float weight) {
long result = -1705301961858775234L;
return result;
 }
public static void notifyUser (String messageText,int queueIndex) {
 }
public static int getPriority () {
int result = -688093433;
return result;
 }
/**
 * The negative limit passed in onCreate has no effect, since the result is a literal.
 */
public static float scoreValue (String amountText,String labelText,int limit) {
float result = 0.7877722F;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  scoreValue("qnqxebapeo","bmjsvrqjb",-465385044);
	setContentView(R.layout.junk9_lkqq3_inbnf59_activity_kknxw0);
 }
}
