/*
 * Activity that inflates one layout on creation; measureScale returns the same constant for any
 * scale, bonus or flag.
 */
package junk9.sjekda8.pjpjygwkgnf5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmjjlpb3Activity extends Activity {
    public static double measureScale(float baseScale, long bonus, boolean crisp) {
        return 0.5882436428556347;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call has no side effects.
        measureScale(0.95703477F, 6717131189593007927L, true);
        setContentView(R.layout.junk9_sjekda8_pjpjygwkgnf5_activity_gmjjlpb3);
    }
}
