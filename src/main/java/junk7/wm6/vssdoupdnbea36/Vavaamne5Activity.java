/*
 * Displays one layout and then calls getThumbScale once. The three static methods keep no state,
 * and each returns the same constant whatever is passed.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vavaamne5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_vavaamne5);

        // The returned scale is discarded and applied to no view.
        getThumbScale(1335594890);
    }

    public static float getThumbScale(int length) {
        return 0.28495795f;
    }

    public static int getColumnCount(boolean size, boolean languageCode) {
        return (int) -533342729;
    }

    public static long getSeed() {
        return (long) 110106795291644357L;
    }

}
