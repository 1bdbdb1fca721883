/*
 * Activity that inflates its layout and then calls calcBlend with literal arguments.
 */
package junk1.nph0.kccja20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osibfh0Activity extends Activity {

    /**
     * None of the four parameters is read, so negative or very large counts and amounts still
     * produce the same float.
     */
    public static float calcBlend(float factor, double value, long amount, int count) {
        return 0.9531009F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nph0_kccja20_activity_osibfh0);
        calcBlend(0.17954808F,0.9653895873748795,3805317085040537540L,-1819861974);
    }
}
