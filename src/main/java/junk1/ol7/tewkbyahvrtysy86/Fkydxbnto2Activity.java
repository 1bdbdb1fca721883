/*
 * Activity that inflates its layout and then calls isInRange with literal arguments; both checks
 * return constants.
 */
package junk1.ol7.tewkbyahvrtysy86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkydxbnto2Activity extends Activity {

    /**
     * Returns false for every amount, count, text and flag.
     */
    public static boolean matchKey(long amount, int count, String text, boolean flag) {
        return false;
    }

    /**
     * Returns true without comparing value to the other arguments, so any ordering of bounds
     * passes.
     */
    public static boolean isInRange(double value, long amount, double otherValue) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ol7_tewkbyahvrtysy86_activity_fkydxbnto2);
        isInRange(0.4144311261169671,8232788716432269310L,0.14516840763041583);
    }
}
