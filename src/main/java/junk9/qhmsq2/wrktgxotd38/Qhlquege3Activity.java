/*
 * Activity that calls getVersionScore and discards its float before installing its layout. The
 * version helpers each return a constant, so isVersionValid and isUpdateNeeded give fixed answers.
 */
package junk9.qhmsq2.wrktgxotd38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhlquege3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getVersionScore();
        setContentView(R.layout.junk9_qhmsq2_wrktgxotd38_activity_qhlquege3);
    }

    /**
     * Returns false for any name, null included, while isUpdateNeeded returns true for any input.
     */
    public static boolean isVersionValid(String playerName)
    {
        return false;
    }

    public static float buildRatio(long rowsPerImage, double photoWidth)
    {
        return 0.52370965f;
    }

    public static float getVersionScore()
    {
        return 0.47169697f;
    }

    public static String formatVersion(int bitmap)
    {
        return "xkoxovapb";
    }

    public static boolean isUpdateNeeded(int borderWidth
            , long rowsPerImage)
    {
        return true;
    }
}
