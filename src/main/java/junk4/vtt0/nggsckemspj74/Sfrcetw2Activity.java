/*
 * Activity that inflates its layout and then calls weighValue, which returns one fixed int for any
 * stamp and factor; labelText likewise returns a constant string.
 */
package junk4.vtt0.nggsckemspj74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfrcetw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtt0_nggsckemspj74_activity_sfrcetw2);
        weighValue(6699067881312491932L, 0.9222903044938309);
    }

    public static int weighValue(long stamp, double factor) {
        return -1513771873;
    }

    public static String labelText() {
        return "nsbbn";
    }
}
