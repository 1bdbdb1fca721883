/*
 * Calls tagText on creation, discards its string and inflates a fixed layout; both static helpers
 * return literals.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagText(545036624,0.21424991F,-412656236,true);
        setContentView(R.layout.junk8_xv8_aegnhgvj35_activity_qgdbllp1);
    }

    /**
     * Takes no input and returns the same int on every call; no retry count is computed here.
     */
    public static int maxRetries() {
        return 1575736190;
    }

    /**
     * The returned string depends on none of index, r, a or e.
     */
    public static String tagText(int index, float r, int a, boolean e) {
        return "ysoenj";
    }
}
