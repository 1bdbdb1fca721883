/*
 * Activity that inflates its layout and then calls resetState, whose body is empty. scoreText
 * returns one fixed float for any label and minimum.
 */
package junk4.wpc0.cwfnbhrgdq72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Napon5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wpc0_cwfnbhrgdq72_activity_napon5);
        resetState();
    }

    public static void resetState() {
    }

    public static float scoreText(String label, double min) {
        return 0.6590331F;
    }
}
