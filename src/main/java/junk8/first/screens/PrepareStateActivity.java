/*
 * Calls prepareState and then inflates a fixed layout on creation; prepareState has an empty body,
 * so nothing is prepared before the layout appears.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk8_ubsya7_hlpibm0_activity_jsewmsu0);
    }

    public static void applyOffset(float r, String tag, double w) {

    }

    /**
     * Reports true for any c and title, even a null title.
     */
    public static boolean isValid(double c, String title) {
        return true;
    }

    public static void prepareState() {

    }
}
