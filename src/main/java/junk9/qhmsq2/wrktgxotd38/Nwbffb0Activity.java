/*
 * Activity that runs searchHelpTopic on a fixed query before installing its layout. The help
 * helpers share no state and each returns a constant, so scores, priorities and ratings do not
 * vary with input.
 */
package junk9.qhmsq2.wrktgxotd38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwbffb0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        searchHelpTopic("yjbcioy");
        setContentView(R.layout.junk9_qhmsq2_wrktgxotd38_activity_nwbffb0);
    }

    /**
     * The four resource ids are not read; for example, all zeros yield the same float as any real
     * ids.
     */
    public static float faqScore(long imageResId, long titleResId
            , long previewResId, long detailResId)
    {
        return 0.74869925f;
    }

    public static int helpPriority(boolean popularOnly, long categoryId
            , double bannerSize)
    {
        return -265585894;
    }

    public static double tipWeight(int category, boolean dismissed
            , float distance)
    {
        return 0.8472649959140571d;
    }

    public static double searchHelpTopic(String query)
    {
        return 0.9053672125682505d;
    }

    public static float faqRating(long categoryId, double bannerSize
            , int rowsPerImage)
    {
        return 0.35669994f;
    }
}
