/*
 * Activity that formats a message from fixed padding and gravity values, discards the string, and
 * then installs its layout.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tceftyvll5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatMessage(0.40052283f,1603856136);
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_tceftyvll5);
    }

    public static String formatMessage(float outerPadding, int gravity)
    {
        return "blli";
    }

    /**
     * All four arguments are ignored, and the same negative code comes back for any input.
     */
    public static int messageCode(float outerPadding, String semantic
            , boolean statRetriever, boolean id)
    {
        return -520241085;
    }
}
