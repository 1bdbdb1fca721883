/*
 * Activity that calls resetProgress, an empty method, before installing its layout; uploadProgress
 * returns a fixed fraction and keeps no progress between calls.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Waqoytjo6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        resetProgress(4995811775884181949L,0.11068027374156553d);
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_waqoytjo6);
    }

    /**
     * Any title, duration or start time gives the same float.
     */
    public static float uploadProgress(String title, int previewDuration
            , long startTime, boolean max)
    {
        return 0.1225853f;
    }

    public static void resetProgress(long randomTime, double speed)
    {
    }
}
