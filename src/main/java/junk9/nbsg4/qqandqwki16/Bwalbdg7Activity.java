/*
 * Before showing its layout, calls a limit check that answers true for every batch flag and
 * capacity, while the expiry check answers false in all cases.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwalbdg7Activity extends Activity {
public static boolean checkLimit (boolean batchMode,long capacity) {
boolean result = true;
return result;
 }
public static boolean isExpired (double baseValue,boolean safeReturn,long capacity) {
boolean result = false;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  checkLimit(false,-8178145644939990829L);
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_bwalbdg7);
 }
}
