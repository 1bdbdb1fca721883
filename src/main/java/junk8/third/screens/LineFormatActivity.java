/*
 * Inflates a fixed layout and then calls formatLine, discarding its string. Each static helper
 * returns a literal that depends on none of its arguments.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LineFormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybelgp4_ahynd92_activity_vmckygxfa2);
        formatLine(679600234,"mngns",0.27488178F,-1999617959);
    }

    public static int baseOffset() {
        return -970566795;
    }

    /**
     * level is neither rounded nor range-checked, so NaN, negative or huge values all map to the
     * same int.
     */
    public static int toBucket(float level) {
        return 1504988441;
    }

    /**
     * The returned string includes none of g, size, e or age.
     */
    public static String formatLine(int g, String size, float e, int age) {
        return "kgkvd";
    }
}
