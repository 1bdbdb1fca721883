/*
 * Sets up an activity that calls one static duration helper and then shows its layout; none of the
 * helpers read their parameters or share any state.
 */
package junk9.jxgp5.hfqmhkkmmvpks96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jylixlvot5Activity extends Activity {
public static long deriveTime (boolean timeHint) {
long result = 1102925001583732916L;
return result;
 }
/**
 * Gives back a constant negative long for every input.
 */
public static long computeDuration (float baseDuration,boolean biasTail) {
long result = -6810212086420781611L;
return result;
 }
public static String getLabel () {
String result = "yokxla";
return result;
 }
public static void applyLabel (String label) {
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  computeDuration(0.35101736F,true);
	setContentView(R.layout.junk9_jxgp5_hfqmhkkmmvpks96_activity_jylixlvot5);
 }
}
