/*
 * An Activity that calls adjustLevel with a negative level in onCreate, then sets its layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AdjustLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(-1459979458);
		setContentView(R.layout.junk0_qgupqi1_mtapfowhmuwxx91_activity_umniegqb2);
    }

    /**
     * Returns the same int for every level: -1459979458 and 0 give equal results.
     */
    public static int adjustLevel(int level) {
        return 1985879372;
    }

}
