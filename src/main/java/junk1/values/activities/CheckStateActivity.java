/*
 * Calls checkState, which returns false every time, and ignores it before setting the layout.
 * reset has an empty body, and computeOrder returns one constant for any key.
 */
package junk1.values.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CheckStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState();
        setContentView(R.layout.junk1_vq7_leikxmjagbdcnj70_activity_ykiullbbf1);
    }

    public static void reset(int index,float value){}
    public static boolean checkState(){return false;}
    public static int computeOrder(String key){return 1856110476;}
}
