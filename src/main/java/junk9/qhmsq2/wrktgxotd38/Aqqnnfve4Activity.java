/*
 * Activity that builds a feed title from fixed arguments, discards it, then installs its layout.
 */
package junk9.qhmsq2.wrktgxotd38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqqnnfve4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildFeedTitle("xsnavk","lgie",-2094632366);
        setContentView(R.layout.junk9_qhmsq2_wrktgxotd38_activity_aqqnnfve4);
    }

    /**
     * The returned string is a constant; none of the three arguments is read.
     */
    public static String buildFeedTitle(String currentPrice, String versionMessage
            , int sourceCode)
    {
        return "vneuqy";
    }
}
