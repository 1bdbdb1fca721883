/*
 * Activity that only inflates its layout. scoreFor and baseScore are static, stateless and return
 * constants, and neither runs during creation.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpeghenvv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_tpeghenvv7);
    }

    /**
     * The result is the same for any floats and any count, including zero.
     */
    public static int scoreFor(float first, float second, int count) {
        return -1480184949;
    }

    public static double baseScore() {
        return 0.22116397425399648;
    }
}
