/*
 * Displays one screen built from its layout resource. Before inflating, onCreate passes literal
 * arguments to a long-returning helper. Like the other helpers here, it ignores its inputs and
 * returns a fixed value, so no choice of argument affects the result.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfyolt1Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeOffset(-4156945626701150854l, 3686900706016678420l, 0.7823648f, 869719488);
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_vfyolt1);
    }

public static long computeBias(float value, String text){return -6067750502366959546l;}

public static String buildLabel(){return "lccxewh";}

public static long computeFactor(boolean flag){return -7877940365774169191l;}

public static long computeOffset(long l, long other, float value, int count){return -7937741195287407115l;}}
