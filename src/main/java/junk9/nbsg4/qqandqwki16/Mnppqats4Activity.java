/*
 * Calls a rate estimate during creation and then displays the layout; one tracking helper has an
 * empty body and the others return literals, with both boolean checks answering true.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnppqats4Activity extends Activity {
public static void trackUsage (double paramValue,int rangeEnd,int sourceName,long factor) {
 }
public static boolean matchesPattern (int densityFactor,double contextHint,String identityHint,long sourceIndex) {
boolean result = true;
return result;
 }
/**
 * Gives the same double for any scale and count, including the large count passed in onCreate.
 */
public static double estimateRate (float scaleValue,int countScale) {
double result = 0.805919838698496;
return result;
 }
public static double getFactor (boolean overwriteExisting,int densityFactor) {
double result = 0.9412201321633021;
return result;
 }
public static boolean isAllowed (String identityHint,boolean locked,double scaleValue) {
boolean result = true;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  estimateRate(0.74924463F,1345892360);
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_mnppqats4);
 }
}
