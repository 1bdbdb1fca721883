/*
 * Calls a base-id helper, which yields one constant negative long, and then shows the screen's
 * layout.
 */
package junk9.lkqq3.inbnf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhgwyabkn4Activity extends Activity {
public static long getBaseId () {
long result = -207661817965267170L;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
getBaseId();
	setContentView(R.layout.junk9_lkqq3_inbnf59_activity_qhgwyabkn4);
 }
}
