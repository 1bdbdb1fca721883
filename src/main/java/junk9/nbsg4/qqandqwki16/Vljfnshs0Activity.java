/*
 * Calls an index lookup with a negative timestamp before showing the layout; the helpers return
 * constants or, for clearBuffer, have an empty body, and they share no state.
 */
package junk9.nbsg4.qqandqwki16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vljfnshs0Activity extends Activity {
public static void clearBuffer (float scaleValue) {
 }
/**
 * No search takes place; the same negative int comes back for any input.
 */
public static int findIndex (long timestamp,String unit,double contextHint) {
int result = -387333839;
return result;
 }
public static float pickWeight (boolean preferCache,int capacityHint) {
float result = 0.44619626F;
return result;
 }
public static long makeTag (double densityFactor,String annotation) {
long result = 9085091363938971343L;
return result;
 }
 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  findIndex(-3854622796946716524L,"kxp",0.8688715768849654);
	setContentView(R.layout.junk9_nbsg4_qqandqwki16_activity_vljfnshs0);
 }
}
