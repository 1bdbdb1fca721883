/*
 * Activity that inflates its layout and then calls spanOf with literal arguments; the static
 * helpers are stateless and either return constants or do nothing.
 */
package junk1.ol7.tewkbyahvrtysy86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tywpls1Activity extends Activity {

    /**
     * Returns false for any amount, so no value counts as expired.
     */
    public static boolean isExpired(long amount) {
        return false;
    }

    public static float baseLevel() {
        return 0.82782704F;
    }

    /**
     * No arithmetic is done on the two amounts, so their difference cannot overflow; a fixed int
     * is returned.
     */
    public static int spanOf(int count, long amount, long otherAmount) {
        return -1171049038;
    }

    /**
     * The body is empty.
     */
    public static void logSample(double value, long amount, double otherValue) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ol7_tewkbyahvrtysy86_activity_tywpls1);
        spanOf(-1194324118,-3881916801970804367L,-7049631185186865270L);
    }
}
