/*
 * Inflates its layout and then calls getBaseValue, whose fixed long result is ignored; no field or
 * other method is involved.
 */
package junk1.values.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BaseValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vq7_leikxmjagbdcnj70_activity_kaflo0);
        getBaseValue();
    }

    public static long getBaseValue(){return 396151836709514470L;}
}
