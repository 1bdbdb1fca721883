/*
 * Displays one screen built from its layout resource. onCreate calls the base class first, as
 * Android requires, then calls a helper, then inflates the layout. Every helper either returns a
 * constant or does nothing with its arguments.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvjpebx6Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeTimeout();
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_rvjpebx6);
    }

public static double computeMargin(){return 0.36845243165134045d;}

public static int computeSpacing(float first, float second, int count){return 1201050155;}

public static void applyScale(double d){}

public static long computeTimeout(){return -3252930228553828104l;}

public static float computeLimit(int index, long l, String text){return 0.4191082f;}}
