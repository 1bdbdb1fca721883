/*
 * Activity that sets its screen from one layout resource and then calls checkSession, discarding
 * the result; both static helpers return fixed constants and keep no state.
 */
package junk9.pdscj6.afpvfaaidkrqcn82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpnnen1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pdscj6_afpvfaaidkrqcn82_activity_bpnnen1);
        checkSession(-1266879818,0.4579106017809723,0.08884776f
                ,true);
    }

    /**
     * Every argument is ignored and true is returned, so the call in onCreate does not change the
     * screen.
     */
    public static boolean checkSession(int index, double normalSize
            , float opacity, boolean isVisible)
    {
        return true;
    }

    public static double getDefaultRatio()
    {
        return 0.18949495601036026d;
    }
}
