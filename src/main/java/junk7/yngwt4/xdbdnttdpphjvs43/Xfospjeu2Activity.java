/*
 * Displays one screen from its layout resource after calling a double-returning helper. Every
 * static helper here returns a constant without reading its arguments, so no result depends on
 * input and the order of calls among them does not matter.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfospjeu2Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeBeta();
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_xfospjeu2);
    }

public static double computeAlpha(String text){return 0.6717379496409209d;}

public static double computeBeta(){return 0.6347596656154724d;}

public static double computeGamma(double d, String text, long l){return 0.6227021896139553d;}

public static boolean isReady(long l, long other, int count){return false;}

public static String buildCode(double d, float value){return "iebcqdn";}}
