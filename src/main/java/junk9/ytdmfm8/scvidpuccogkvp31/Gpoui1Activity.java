/*
 * Activity that calls readAmount, then inflates one layout on creation; readAmount returns the
 * same long for any rate or currency, and the result is dropped.
 */
package junk9.ytdmfm8.scvidpuccogkvp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpoui1Activity extends Activity {
    public static long readAmount(double rate, String currency) {
        return 5007312486765621216L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAmount(0.11163107251880455, "mbkp");
        setContentView(R.layout.junk9_ytdmfm8_scvidpuccogkvp31_activity_gpoui1);
    }
}
