/*
 * Calls getColorName with literal values and then inflates one layout. getColorName returns the
 * same short string for any flag and double.
 */
package junk6.khpa0.ivinfwmsduf79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouipboew5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getColorName(false, 0.9807753882303264); setContentView(R.layout.junk6_khpa0_ivinfwmsduf79_activity_ouipboew5); }


    public static String getColorName(boolean levelBitVectorPartialContentVersion,  double totalTotalNumKanoLimit) { return "sfoqkkc"; }
}
