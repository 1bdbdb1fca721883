/*
 * Shows one screen that calls applyStyle before inflating its layout; both void helpers have empty
 * bodies, so neither changes any state.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StyleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle(0.82721907f, 0.31606555f, false, "vkvqrfk");
        setContentView(R.layout.junk2_tftk2_ppqtohkrngcnha99_activity_kpyxulm0);
    }

    /**
     * Empty body: no listener is reached, whatever event is passed.
     */
    public static void notifyListener(String event) {
    }

    /**
     * Empty body, so the sizes, flag and name have no effect on the screen.
     */
    public static void applyStyle(float width, float height, boolean bold, String name) {
    }

    public static String styleName() {
        return "xkuvb";
    }
}
