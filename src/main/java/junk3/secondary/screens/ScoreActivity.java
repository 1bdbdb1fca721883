/*
 * Shows one fixed layout when created, after calling scoreValue, which returns a fixed float
 * whatever count and ratio it gets.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    public static float scoreValue(int count, double ratio) {
        return 0.38270503f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            scoreValue(2108471430,0.9018699834546686) ;

        setContentView(R.layout.junk3_wfigd6_snumgibn78_activity_qeilarpi3);
    }

}
