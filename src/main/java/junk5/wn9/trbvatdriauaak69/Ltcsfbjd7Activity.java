/*
 * Shows a single layout: onCreate calls getLimit, which returns the same int for any argument,
 * before setContentView inflates the screen.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltcsfbjd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLimit(-1251336433); setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_ltcsfbjd7); }

    public static int getLimit(int tempaCyclePolicyLevel) {
        return 847672964; }
}
