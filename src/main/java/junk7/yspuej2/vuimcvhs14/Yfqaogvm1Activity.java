/*
 * Shows one screen from its layout resource after passing a literal long to a helper whose body is
 * empty, so the call changes nothing.
 */
package junk7.yspuej2.vuimcvhs14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfqaogvm1Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
logTimestamp(477157561998850124l);
setContentView(R.layout.junk7_yspuej2_vuimcvhs14_activity_yfqaogvm1);
    }

public static void logTimestamp(long l){}}
