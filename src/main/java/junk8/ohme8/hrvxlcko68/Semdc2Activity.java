/*
 * Activity that runs the empty static refreshView hook and then inflates its layout; nothing else
 * happens on creation.
 */
package junk8.ohme8.hrvxlcko68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Semdc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk8_ohme8_hrvxlcko68_activity_semdc2);
    }

    public static void refreshView() {
    }
}
