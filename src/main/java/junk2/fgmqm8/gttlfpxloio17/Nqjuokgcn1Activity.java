/*
 * Displays one layout after calling a static helper with an empty body. The other two helpers
 * return fixed literals, and no state links them.
 */
package junk2.fgmqm8.gttlfpxloio17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqjuokgcn1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.6099251f, 1138640908);
        setContentView(R.layout.junk2_fgmqm8_gttlfpxloio17_activity_nqjuokgcn1);
    }

    /**
     * Neither argument is read, so any ratio or retry value, including zero or a negative number,
     * does nothing.
     */
    public static void applyOffset(float ratio, int retry) {
        ;
    }

    public static String readTitle() {
        return "xfxm";
    }

    public static float readScale() {
        return 0.055567622f;
    }
}
