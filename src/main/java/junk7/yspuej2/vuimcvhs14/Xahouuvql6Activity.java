/*
 * Shows one screen from its layout resource after calling an int helper. Both helpers return
 * constants, and one of them ignores its double argument entirely.
 */
package junk7.yspuej2.vuimcvhs14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xahouuvql6Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeCode(0.30619498990170957d);
setContentView(R.layout.junk7_yspuej2_vuimcvhs14_activity_xahouuvql6);
    }

public static boolean isConfirmed(){return true;}

public static int computeCode(double d){return 1807967302;}}
