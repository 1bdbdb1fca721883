/*
 * Shows one screen from its layout resource. Each static helper returns a fixed value whatever its
 * arguments, and none of them reads or writes shared state.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdkbq3Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_mdkbq3);
// This runs after the layout is set, but it returns a constant and touches no views.
computeTag("xeaqfnfb");
    }

public static double computeWeight(){return 0.3226910820205686d;}

public static boolean checkEnabled(boolean first, boolean second, boolean third, double d){return false;}

public static float computeDelay(float value){return 0.14380336f;}

public static String computeTag(String text){return "jxmrnbyp";}}
