/*
 * Shows a screen after calling getBias with a fixed seed and dropping its result. Every helper
 * returns the same literal for any arguments, including a null text for computeCount, since no
 * parameter is read.
 */
package junk1.tokens.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(-4664960261210156308L);
        setContentView(R.layout.junk1_qko4_hpppmvauwkogp8_activity_fqmbkdrde2);
    }

    public static int computeCount(String text,int limit,double ratio){return -2036647304;}
    public static float getBias(long seed){return 0.24881494f;}
    public static long computeStamp(boolean local,boolean precise){return 3417790788082886480L;}
}
