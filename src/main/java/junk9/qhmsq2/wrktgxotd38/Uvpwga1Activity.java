/*
 * Activity whose onCreate only installs its layout. Clearing, showing and dismissing notices are
 * empty methods, so there is no notice list to keep consistent between calls.
 */
package junk9.qhmsq2.wrktgxotd38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvpwga1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhmsq2_wrktgxotd38_activity_uvpwga1);
    }

    public static void clearNotices()
    {
    }

    public static void showNotice(long borderWidth, double placeholderRes
            , double rowsPerImage, boolean randomInsets)
    {
    }

    public static void dismissNotice()
    {
    }

    /**
     * Returns a fixed float, as noticeTitle below returns a fixed string, regardless of arguments.
     */
    public static float noticeWeight(float value, boolean id
            , long opacity)
    {
        return 0.33072263f;
    }

    public static String noticeTitle(long maxTime, boolean duration
            , float startTime, double minTime)
    {
        return "vjobcgwsmp";
    }
}
