/*
 * Shows one screen from its layout resource. Before inflating, onCreate calls a string-building
 * helper with literal arguments. Each helper returns a fixed value or, for the void one, does
 * nothing, and none of them touches fields.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydnvbgtgo7Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
buildSummary(true, 0.0077516754243499575d, "appy");
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_ydnvbgtgo7);
    }

public static long computeDuration(String text, double d, float value){return -2113400926862284395l;}

public static String buildSummary(boolean flag, double d, String text){return "lfoherken";}

public static void resetState(long l, boolean first, int count, boolean second){}}
