/*
 * Shows one screen from its layout resource, then calls a helper that returns a fixed int. None of
 * the static helpers reads or writes fields, and each returns either a constant or nothing.
 */
package junk7.yngwt4.xdbdnttdpphjvs43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkasnocey0Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk7_yngwt4_xdbdnttdpphjvs43_activity_tkasnocey0);
computeRetry();
    }

public static void logMetric(String name, double d){}

public static void recordEvent(int code, String text, boolean flag, int count){}

public static int computeRetry(){return 1858840318;}

public static double computeThreshold(int index, boolean first, long l, boolean second){return 0.5432763659779012d;}}
