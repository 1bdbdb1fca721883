/*
 * Shows this screen's layout on creation and calls nothing else; its one static helper returns a
 * fixed short string for any arguments.
 */
package junk9.lkqq3.inbnf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bifhaverg3Activity extends Activity {
public static String describeMode (float factor,boolean debug) {
String result = "ipy";
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
	setContentView(R.layout.junk9_lkqq3_inbnf59_activity_bifhaverg3);
 }
}
