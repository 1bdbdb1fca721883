/*
 * Activity that calls setMuted(false) before installing its layout; none of the helpers touch
 * audio or notification settings, and each simply returns a constant.
 */
package junk9.qhmsq2.wrktgxotd38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dykubiymo2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setMuted(false);
        setContentView(R.layout.junk9_qhmsq2_wrktgxotd38_activity_dykubiymo2);
    }

    public static boolean isNotificationsOn()
    {
        return true;
    }

    public static float volumeLevel(int songId, long code)
    {
        return 0.91107213f;
    }

    /**
     * Passing true or false gives the same negative int.
     */
    public static int setMuted(boolean uiMode)
    {
        return -248881735;
    }
}
