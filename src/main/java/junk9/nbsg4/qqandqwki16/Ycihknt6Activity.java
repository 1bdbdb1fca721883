/*
 * Fetches a suffix string during creation and then shows the screen's layout; the suffix, prefix
 * and label helpers each return a fixed literal rather than building text.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycihknt6Activity extends Activity {
public static String getSuffixText () {
String result = "ugfvs";
return result;
 }
public static String getPrefix () {
String result = "cwmjcms";
return result;
 }
public static boolean isReady (float weight) {
boolean result = true;
return result;
 }
public static float getWeight () {
float result = 0.24516636F;
return result;
 }
/**
 * Neither weight nor amountText shapes the label returned.
 */
public static String buildLabel (long weight,String amountText) {
String result = "xyvhlpkuy";
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
getSuffixText();
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_ycihknt6);
 }
}
