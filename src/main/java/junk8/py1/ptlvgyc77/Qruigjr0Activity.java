/*
 * Activity that calls buildLabel with fixed arguments before inflating its layout. buildLabel
 * returns the same string no matter the index, text or flag.
 */
package junk8.py1.ptlvgyc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qruigjr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-379303743,"ifjoisne",true);
        setContentView(R.layout.junk8_py1_ptlvgyc77_activity_qruigjr0);
    }

    public static String buildLabel(int index, String text, boolean flag) {
        return "rgfyr";
    }

}
