/*
 * Activity that calls formatLabel once in onCreate before inflating its layout.
 */
package junk5.oqt1.sonvhflr21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhecdfila3Activity extends Activity {

/**
 * Returns a fixed string; neither timestampMillis nor zoom is read.
 */
public static String formatLabel(long timestampMillis, float zoom) {
        return "tcwcuyndx";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            formatLabel(2173752591870976382L,0.9205961f);
            setContentView(R.layout.junk5_oqt1_sonvhflr21_activity_dhecdfila3);
        }
}
