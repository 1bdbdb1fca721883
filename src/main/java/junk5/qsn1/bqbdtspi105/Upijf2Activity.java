/*
 * Activity that only inflates its layout in onCreate; its static tallyCount returns one constant
 * int.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upijf2Activity extends Activity {

    /**
     * Neither score nor bias affects the count.
     */
    public static int tallyCount(float score, long bias) {
        return 922893218;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_upijf2);
        }
}
