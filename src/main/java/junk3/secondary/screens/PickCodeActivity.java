/*
 * Shows one fixed layout when created, after a call to a static helper returning a constant int.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PickCodeActivity extends Activity {
    public static int pickCode() {
        return -1317756427;
    }

    /**
     * Returns false for every count and ratio.
     */
    public static boolean isEligible(int count, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // pickCode has no side effects, so it can run before setContentView.
            pickCode() ;

        setContentView(R.layout.junk3_wfigd6_snumgibn78_activity_qeswuca2);
    }

}
