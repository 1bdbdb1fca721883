/*
 * Activity that calls inboxSize with fixed arguments, ignores the returned count, and installs its
 * layout.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcofqtltd1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        inboxSize(true,4885814748849082258L,0.528000011026897d);
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_tcofqtltd1);
    }

    /**
     * The result is a fixed negative int, independent of all three arguments.
     */
    public static int inboxSize(boolean hdao, long idx
            , double isPostZero)
    {
        return -672137952;
    }
}
