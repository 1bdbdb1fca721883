/*
 * Activity that installs its layout and then calls loadAvatar, ignoring its boolean result; the
 * other helpers return fixed values.
 */
package junk9.pdscj6.afpvfaaidkrqcn82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqratug0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pdscj6_afpvfaaidkrqcn82_activity_dqratug0);
        loadAvatar();
    }

    /**
     * Neither the path nor the position affects the result, and a null path is accepted because it
     * is never read.
     */
    public static float scoreAvatar(String path, int pos)
    {
        return 0.021671593f;
    }

    public static int getAvatarColor()
    {
        return -561582289;
    }

    public static boolean loadAvatar()
    {
        return true;
    }
}
