/*
 * Shows one screen from its layout resource after calling a boolean helper with literal arguments.
 * That helper returns false for any id, count, number or text.
 */
package junk8.auo8.oxgfsqocnrqcrn84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whuvw1Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
isLocked(775412796, -441019986, 1894601284196021165l, "fxllgia");
setContentView(R.layout.junk8_auo8_oxgfsqocnrqcrn84_activity_whuvw1);
    }

public static boolean isLocked(int id, int count, long l, String text){return false;}}
