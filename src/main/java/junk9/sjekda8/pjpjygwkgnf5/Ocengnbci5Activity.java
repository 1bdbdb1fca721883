/*
 * Activity that inflates one layout on creation after calling readOffset, which takes no input and
 * always returns the same float.
 */
package junk9.sjekda8.pjpjygwkgnf5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocengnbci5Activity extends Activity {
    public static float readOffset() {
        return 0.29688722F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk9_sjekda8_pjpjygwkgnf5_activity_ocengnbci5);
    }
}
