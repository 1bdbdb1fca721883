/*
 * Activity that inflates its layout on creation with no other calls; readVersionNumber returns a
 * fixed float.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydcdj5Activity extends Activity {
    public static float readVersionNumber() {
        return 0.7096214F;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_ydcdj5);
    }
}
