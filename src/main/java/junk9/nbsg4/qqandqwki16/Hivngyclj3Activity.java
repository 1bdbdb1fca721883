/*
 * Calls a payload-hashing helper before showing the layout; the helper returns one constant
 * negative long, so every payload, the same or different, gets the same value.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hivngyclj3Activity extends Activity {
public static long hashPayload (int seedOffset,float coeffValue,double sampleValue,String annotation) {
long result = -909598249815541153L;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
hashPayload(-34574892,0.4561832F,0.45828257731675814,"cogeahdh");
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_hivngyclj3);
 }
}
