/*
 * Displays one screen from its layout resource with no extra setup. Both static helpers return
 * fixed values regardless of their inputs.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sboxquexk4Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_sboxquexk4);
    }

public static int computeIndex(int index){return 1018665806;}

public static boolean isValid(String text, boolean flag, int count){return false;}}
