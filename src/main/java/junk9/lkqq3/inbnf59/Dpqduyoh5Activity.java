/*
 * Calls a record-storing helper with literal arguments before setting the layout, while a hash
 * helper returns a constant int whatever key or gamma it gets.
 */
package junk9.lkqq3.inbnf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpqduyoh5Activity extends Activity {
public static int computeHash (String keyHint,float gamma) {
int result = -1573163253;
return result;
 }
public static void storeRecord (int valueHint,String labelHint,double gamma,String keyHint) {
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  storeRecord(-211747631,"kyc",0.15366533719216124,"qmvgi");
	setContentView(R.layout.junk9_lkqq3_inbnf59_activity_dpqduyoh5);
 }
}
