/*
 * Activity that calls isBlank on a fixed string in onCreate, then sets its layout.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Migaxwonr6Activity extends Activity {

/**
 * Returns false for every argument, null included.
 */
public static boolean isBlank(String v) {
        return false;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            isBlank("mde");
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_migaxwonr6);
        }
}
