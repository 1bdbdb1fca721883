/*
 * Displays one screen from its layout resource, then calls a void helper with an empty body, so
 * nothing is cleared. The other two helpers return fixed values regardless of their inputs.
 */
package junk8.auo8.oxgfsqocnrqcrn84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbnufgjt5Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_auo8_oxgfsqocnrqcrn84_activity_pbnufgjt5);
clearHistory();
    }

public static float computeAvatarSize(boolean flag){return 0.9958748f;}

public static void clearHistory(){}

public static int computeSlot(float value, int index, String text, double d){return -1997169874;}}
