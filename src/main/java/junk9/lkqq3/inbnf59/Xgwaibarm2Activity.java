/*
 * Calls a retry-count helper with true and then shows its layout; the helper returns one fixed
 * positive int for either flag value.
 */
package junk9.lkqq3.inbnf59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgwaibarm2Activity extends Activity {
public static int countRetries (boolean clearTemp) {
int result = 2062053850;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  countRetries(true);
	setContentView(R.layout.junk9_lkqq3_inbnf59_activity_xgwaibarm2);
 }
}
