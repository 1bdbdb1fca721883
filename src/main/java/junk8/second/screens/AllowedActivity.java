/*
 * On creation evaluates isAllowed, ignores its answer and inflates a fixed layout; the check gives
 * true for any arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AllowedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup runs before setContentView, because the framework expects Activity
        // initialisation first.
        super.onCreate(savedInstanceState);
        isAllowed(-50108270868215376L,"eomrteok",970904954,false);
        setContentView(R.layout.junk8_xv8_aegnhgvj35_activity_guqabcont5);
    }

    public static boolean isAllowed(long v, String id, int b, boolean tag) {
        return true;
    }
}
