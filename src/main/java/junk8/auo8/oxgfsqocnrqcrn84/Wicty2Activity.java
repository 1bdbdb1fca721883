/*
 * Displays one screen from its layout resource, then calls a float helper with literal doubles and
 * strings. Both helpers return constants and ignore all inputs, so the call after setContentView
 * leaves the view unchanged.
 */
package junk8.auo8.oxgfsqocnrqcrn84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wicty2Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_auo8_oxgfsqocnrqcrn84_activity_wicty2);
computeSpacingRatio(0.738756580936808d, 0.3534573620552375d, "noxil", "khhymumwl");
    }

public static float computeSpacingRatio(double d, double other, String first, String second){return 0.015288293f;}

public static String buildCaption(){return "eclgxpndnx";}}
