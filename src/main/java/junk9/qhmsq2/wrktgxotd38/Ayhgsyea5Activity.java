/*
 * Activity that calls measureItem once before installing its layout and ignores the float it
 * returns; resetCounter has an empty body.
 */
package junk9.qhmsq2.wrktgxotd38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayhgsyea5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureItem(0.041157910150761756d,0.4710061004634043d
                ,0.7203202670102469d);
        setContentView(R.layout.junk9_qhmsq2_wrktgxotd38_activity_ayhgsyea5);
    }

    /**
     * The result does not depend on value lying between zero and maxMeasure; any inputs return the
     * same float.
     */
    public static float measureItem(double measure, double maxMeasure
            , double value)
    {
        return 0.47538775f;
    }

    public static void resetCounter(int id, float alpha, int idx)
    {
    }
}
