/*
 * Shows one screen from its layout resource after calling its one helper, which returns true for
 * any bounds, number or flag it is passed.
 */
package junk8.auo8.oxgfsqocnrqcrn84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtkkvi0Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
isInRange(-1083028899, -830380950, 0.5000996851453755d, false);
setContentView(R.layout.junk8_auo8_oxgfsqocnrqcrn84_activity_mtkkvi0);
    }

public static boolean isInRange(int min, int max, double d, boolean flag){return true;}}
