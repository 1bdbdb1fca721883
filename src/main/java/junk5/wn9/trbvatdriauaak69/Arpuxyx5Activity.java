/*
 * Shows one screen: onCreate calls the static isReady check and then inflates the activity's
 * layout resource, while both static helpers return a fixed value whatever is passed.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arpuxyx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(); setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_arpuxyx5); }

    public static String getLabel(double musicOfficeMinimumCapacity, boolean hasLoudSpeaker, long tutuThreadSystem, long sweeteningPrimarySystem) {
        return "hwmtwdj";
    }

    public static boolean isReady() {
        return true;
    }
}
