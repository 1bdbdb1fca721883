/*
 * Creates a screen that passes a label to a text-wrapping helper before showing its layout; every
 * helper returns a literal, so the wrap step does not depend on the label given.
 */
package junk9.lkqq3.inbnf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbhtyrq6Activity extends Activity {
/**
 * Never reads itemLabel; the same string comes back for any label.
 */
public static String wrapText (String itemLabel) {
String result = "vunwnoi";
return result;
 }
public static boolean isActive (boolean overrideStatus) {
boolean result = true;
return result;
 }
public static String getHeader () {
String result = "qylau";
return result;
 }
public static long mixValues (long timestamp,long weight,boolean overwriteExisting,float correctionFactor) {
long result = 830475385095433054L;
return result;
 }
public static long buildHash (long timestamp,double sampleRate,boolean preserveOld,String formatHint) {
long result = 1949423218422316478L;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  wrapText("kawey");
	setContentView(R.layout.junk9_lkqq3_inbnf59_activity_tbhtyrq6);
 }
}
