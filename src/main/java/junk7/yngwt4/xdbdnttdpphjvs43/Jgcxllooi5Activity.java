/*
 * Shows one screen whose content comes entirely from its layout resource. The static helpers
 * accept arguments but ignore them and return fixed values.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgcxllooi5Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
// This call has no side effects, so moving it after setContentView changes nothing.
computeScale(0.67916477f, false);
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_jgcxllooi5);
    }

public static int computeScale(float d, boolean flag){return 1979779286;}

public static long computeRatio(float value){return 6428561907510704805l;}

public static int computeOffset(int count, boolean flag){return -442707573;}}
