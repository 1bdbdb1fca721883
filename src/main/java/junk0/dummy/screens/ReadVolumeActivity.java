/*
 * An Activity that reads readVolume, a fixed float, during onCreate and then shows its layout.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadVolumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVolume();
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_wtigu6);
    }

    /**
     * Returns the same literal on every call and reads no state.
     */
    public static float readVolume() {
        return 0.46441233F;
    }

}
