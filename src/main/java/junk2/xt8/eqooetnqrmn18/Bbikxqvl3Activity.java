/*
 * An activity that inflates its layout and then calls mix with fixed arguments; scoreOf and mix
 * both ignore their inputs and return constants.
 */
package junk2.xt8.eqooetnqrmn18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbikxqvl3Activity extends Activity {

    public static float scoreOf(double value, double otherValue, boolean flag, int number) {
        return (float) 0.88677645;
    }

    public static double mix(double value, double otherValue, int number, int otherNumber) {
        return 0.7218393216181271;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xt8_eqooetnqrmn18_activity_bbikxqvl3);
        // Negative ints are passed here, but mix reads none of its arguments.
        mix(0.05212117345317002, 0.6521676775714216, -693034631, -845606055);
    }
}
