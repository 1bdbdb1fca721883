/*
 * Activity that only inflates its layout on creation; readPadding returns a fixed float and
 * onCreate does not call it.
 */
package junk9.wpkt0.iiqxijbhmbnp80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wecmadrf2Activity extends Activity {
    public static float readPadding() {
        return 0.5327492F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wpkt0_iiqxijbhmbnp80_activity_wecmadrf2);
    }
}
