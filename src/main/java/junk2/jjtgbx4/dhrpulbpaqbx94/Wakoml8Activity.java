/*
 * Displays one layout after calling an opacity reader and ignoring the fixed float it returns.
 */
package junk2.jjtgbx4.dhrpulbpaqbx94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wakoml8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity();
        setContentView(R.layout.junk2_jjtgbx4_dhrpulbpaqbx94_activity_wakoml8);
    }

    /**
     * Returns the same value on each call, and no view state is read.
     */
    public static float readOpacity() {
        return 0.828141030f;
    }
}
