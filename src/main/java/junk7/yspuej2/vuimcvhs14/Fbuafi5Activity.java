/*
 * Displays one screen from its layout resource. onCreate first calls a string helper with literal
 * numbers, and both helpers return constants without reading their arguments or any state.
 */
package junk7.yspuej2.vuimcvhs14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbuafi5Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
buildReceipt(0.2191164063789961d, 0.3644668f);
setContentView(R.layout.junk7_yspuej2_vuimcvhs14_activity_fbuafi5);
    }

public static String buildReceipt(double d, float value){return "nmhamadv";}

public static int computeCount(double d){return 1814891445;}}
