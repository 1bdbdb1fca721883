/*
 * Displays one screen from its layout resource after calling its only helper, which returns a
 * fixed double whatever flag, text or number it receives.
 */
package junk7.yspuej2.vuimcvhs14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjbhw4Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeTotal(true, "xaampy", 0.4857718101500398d);
setContentView(R.layout.junk7_yspuej2_vuimcvhs14_activity_cjbhw4);
    }

public static double computeTotal(boolean flag, String text, double d){return 0.16403632894057785d;}}
