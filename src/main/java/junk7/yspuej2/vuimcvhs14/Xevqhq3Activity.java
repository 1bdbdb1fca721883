/*
 * Displays one screen built from its layout resource after calling a no-argument float helper.
 * Each of the five helpers returns a literal value and ignores any parameters, so none depends on
 * call order or shared state.
 */
package junk7.yspuej2.vuimcvhs14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xevqhq3Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeRate();
setContentView(R.layout.junk7_yspuej2_vuimcvhs14_activity_xevqhq3);
    }

public static float computeRate(){return 0.3265658f;}

public static String buildHint(){return "akysqec";}

public static String buildCode(long id, int count){return "cfp";}

public static float computeScore(String text, double d, boolean flag){return 0.35957128f;}

public static float computeLevel(float value, boolean flag, double d, int count){return 0.8847072f;}}
