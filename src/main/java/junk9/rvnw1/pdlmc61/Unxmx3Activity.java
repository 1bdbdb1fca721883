/*
 * Activity that calls reportWeight before installing its layout; the helper returns the same float
 * for any speed, so the call changes nothing on screen.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unxmx3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        reportWeight(1325406086);
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_unxmx3);
    }

    public static float reportWeight(int speed)
    {
        return 0.57442987f;
    }
}
