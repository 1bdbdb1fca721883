/*
 * Activity that only inflates its one layout. transformStamp and buildLabel are static helpers
 * that return a fixed long and a fixed string whatever arguments they receive, and onCreate calls
 * neither.
 */
package junk4.lmlnes6.eaypbry89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imvlrmtc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lmlnes6_eaypbry89_activity_imvlrmtc3);
    }

    public static long transformStamp(long stamp) {
        return -370683835618989679L;
    }

    public static String buildLabel(float weight, float offset) {
        return "xtdnuqqyl";
    }
}
