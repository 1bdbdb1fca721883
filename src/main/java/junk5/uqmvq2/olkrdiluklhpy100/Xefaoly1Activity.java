/*
 * Shows one screen after calling codeValue. measureScale and codeValue return constants, so
 * measureScale gives the same double even for a null or empty input string.
 */
package junk5.uqmvq2.olkrdiluklhpy100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xefaoly1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeValue();
        setContentView(R.layout.junk5_uqmvq2_olkrdiluklhpy100_activity_xefaoly1);
    }

    public static double measureScale(String input) {
        return 0.37434717818830043;
    }

    public static int codeValue() {
        return 2027331504;
    }
}
