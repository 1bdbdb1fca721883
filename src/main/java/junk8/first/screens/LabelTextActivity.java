/*
 * Inflates a fixed layout on creation after calling labelText, whose string is discarded;
 * scoreItem returns a constant float for any input.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk8_ubsya7_hlpibm0_activity_ufgedvriy2);
    }

    /**
     * The result does not depend on length, so a null string gives the same float.
     */
    public static float scoreItem(double n, String length, int level) {
        return 0.5001929F;
    }

    public static String labelText() {
        return "lfeiydq";
    }
}
