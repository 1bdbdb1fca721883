/*
 * Activity whose onCreate only inflates its layout and calls no other method; each static helper
 * returns a literal and reads none of its parameters.
 */
package junk1.ol7.tewkbyahvrtysy86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aufhmnvty3Activity extends Activity {

    public static double peakLevel() {
        return 0.815687026784999;
    }

    /**
     * The flag does not choose between the two values; the same double comes back in every case.
     */
    public static double blendRatio(double value, double otherValue, boolean flag) {
        return 0.5545631715878575;
    }

    /**
     * Returns a fixed int regardless of text, flag, value or count.
     */
    public static int computeCount(String text, boolean flag, double value, int count) {
        return 1260224145;
    }

    /**
     * Returns a fixed float for any combination of its four inputs.
     */
    public static float projectValue(long amount, double value, double otherValue, double thirdValue) {
        return 0.29430443F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ol7_tewkbyahvrtysy86_activity_aufhmnvty3);
    }
}
