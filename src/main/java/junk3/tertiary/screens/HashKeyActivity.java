/*
 * Shows one fixed layout when created, then calls hashKey, which returns the same long for any
 * text, including null.
 */
package junk3.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashKeyActivity extends Activity {
    public static long hashKey(String text) {
        return 7805218180336256689L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wp9_uuhafwla76_activity_oubnx1);

            hashKey("ijtk") ;
    }

}
