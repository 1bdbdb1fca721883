/*
 * Activity that calls slotOffset with fixed ids before installing its layout and discards the
 * returned double.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydtpmqpoj0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        slotOffset(false,2064127369,1192317553);
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_ydtpmqpoj0);
    }

    public static double slotOffset(boolean isText, int statFieldsId
            , int statNamesId)
    {
        return 0.631582077786967d;
    }

    /**
     * Returns a constant string regardless of speed, ratio or depth.
     */
    public static String slotLabel(int speed, float ratio, int depth)
    {
        return "vdbp";
    }
}
