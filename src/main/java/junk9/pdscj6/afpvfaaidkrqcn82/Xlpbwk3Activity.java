/*
 * Activity that calls validateCredentials with fixed strings before setting its layout; the result
 * is discarded, and no helper keeps a count or a timer between calls.
 */
package junk9.pdscj6.afpvfaaidkrqcn82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlpbwk3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        validateCredentials(true,"xwqq","dkgseoplgs");
        setContentView(R.layout.junk9_pdscj6_afpvfaaidkrqcn82_activity_xlpbwk3);
    }

    public static int failedAttempts(int height, long maxAge)
    {
        return -849579984;
    }

    /**
     * Returns the same double whatever flag and strings are passed, including null.
     */
    public static double validateCredentials(boolean imagePath
            , String margins, String state)
    {
        return 0.22245353739636464d;
    }

    public static float sessionTimeout(long position, double ratio
            , int imagePath)
    {
        return 0.8483511f;
    }
}
