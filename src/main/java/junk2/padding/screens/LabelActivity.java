/*
 * Shows one screen that calls getLabel and then inflates its layout.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk2_tftk2_ppqtohkrngcnha99_activity_qptbffeau2);
    }

    /**
     * Builds nothing: every call returns the same string literal, so results compare equal and
     * need no null check.
     */
    public static String getLabel() {
        return "obkds";
    }
}
