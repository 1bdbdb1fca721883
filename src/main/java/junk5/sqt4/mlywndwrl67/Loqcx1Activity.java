/*
 * Inflates one layout in onCreate. readRatio and codeOf take no input and return fixed numbers, so
 * the readRatio call before the layout does not alter what is shown.
 */
package junk5.sqt4.mlywndwrl67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Loqcx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk5_sqt4_mlywndwrl67_activity_loqcx1);
    }

    public static double readRatio() {
        return 0.5046761900219459;
    }

    public static int codeOf() {
        return -571654398;
    }
}
