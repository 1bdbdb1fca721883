/*
 * Activity that calls seekPosition once before installing its layout and drops the result. No
 * player state exists, so isPlaying and canPlay report true and the other helpers return
 * constants.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmhdma7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        seekPosition("qemkvg",0.8538850406350287d,1762139083,false);
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_kmhdma7);
    }

    public static boolean isPlaying()
    {
        return true;
    }

    /**
     * The ratio is neither clamped nor read, so a value outside zero to one returns the same
     * double.
     */
    public static double seekPosition(String simpleResList, double ratio
            , int speed, boolean normalPlayBtn)
    {
        return 0.11743237087993941d;
    }

    public static float bufferLevel(long depth)
    {
        return 0.17359233f;
    }

    public static boolean canPlay(String hdao, String domain
            , String calendar,double isThread)
    {
        return true;
    }

    public static long mediaDuration(boolean start)
    {
        return 1280045562205603814L;
    }
}
