/*
 * Displays its layout on creation, first calling a static helper that always yields one fixed
 * float.
 */
package junk9.jxgp5.hfqmhkkmmvpks96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drjownnex1Activity extends Activity {
/**
 * The argument never affects the returned value.
 */
public static float scaleValue (float baseValue) {
float result = 0.77000433F;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  scaleValue(0.6278309F);
	setContentView(R.layout.junk9_jxgp5_hfqmhkkmmvpks96_activity_drjownnex1);
 }
}
