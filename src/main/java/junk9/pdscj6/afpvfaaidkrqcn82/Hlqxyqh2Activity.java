/*
 * Activity that passes a fixed keyword to runQuery before setting its layout; runQuery has an
 * empty body, so nothing is fetched.
 */
package junk9.pdscj6.afpvfaaidkrqcn82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlqxyqh2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        runQuery("mli");
        setContentView(R.layout.junk9_pdscj6_afpvfaaidkrqcn82_activity_hlqxyqh2);
    }

    public static void runQuery(String keyword)
    {
    }

    /**
     * Returns one constant long for any page, score and start time.
     */
    public static long fetchHelpCode(int page, float score
            , long startTime)
    {
        return 7036009428915696151L;
    }
}
