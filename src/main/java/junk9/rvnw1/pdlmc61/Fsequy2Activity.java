/*
 * Activity that passes a fixed street string to zoomForQuery before installing its layout and
 * ignores the returned zoom; the map helpers return constants without reading their inputs.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsequy2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        zoomForQuery("wgjrspw");
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_fsequy2);
    }

    public static double zoomForQuery(String street)
    {
        return 0.7712158050762433d;
    }

    public static float markerScale(float frameRate, int start)
    {
        return 0.6861122f;
    }

    /**
     * The cost is the same for any baseline, capacity or resize mode, including a null mode or
     * zero capacity.
     */
    public static float routeCost(float baseline, boolean quantity
            , int capacity, String resizeMode)
    {
        return 0.91056114f;
    }

    public static float pinOpacity(double start, int capacity)
    {
        return 0.63461757f;
    }

    public static long mapSeed()
    {
        return 962646256945296364L;
    }
}
