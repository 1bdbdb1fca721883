/*
 * Activity whose onCreate calls showWelcome before installing its layout. Every static helper
 * ignores its arguments and either does nothing or returns a constant, so the call order has no
 * visible effect.
 */
package junk9.pdscj6.afpvfaaidkrqcn82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwywovcl5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showWelcome(0.14545169582513284d,true,-2402839114575933799L
                ,true);
        setContentView(R.layout.junk9_pdscj6_afpvfaaidkrqcn82_activity_cwywovcl5);
    }

    /**
     * Returns the same long for any width, collapse flag, start time or progress.
     */
    public static long computeBannerId(double width, boolean collapse
            , long startTime, float progress)
    {
        return 7810118813039558565L;
    }

    public static void showWelcome(double widthDp, boolean show
            , long startTime, boolean mediumBanner)
    {
    }

    public static boolean isBannerVisible(long startTime, float progress
            , boolean show, int banMillis)
    {
        return true;
    }

    /**
     * Returns false for every input, even where isBannerVisible returns true for the same start
     * time.
     */
    public static boolean isBannerReady(int val, long startTime
            , long maxDirection)
    {
        return false;
    }
}
