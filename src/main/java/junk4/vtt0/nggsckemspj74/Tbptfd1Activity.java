/*
 * Activity that inflates its layout and then calls blendLevel, which returns a fixed float and
 * reads none of its stamp, weight or offset arguments.
 */
package junk4.vtt0.nggsckemspj74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbptfd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtt0_nggsckemspj74_activity_tbptfd1);
        blendLevel(-5690038618822434315L, 0.25179774F, 0.2070865F);
    }

    public static float blendLevel(long stamp, float weight, float offset) {
        return 0.21973592F;
    }
}
