/*
 * Inflates a fixed layout, then calls formatSetting and ignores the string it returns, which is
 * identical for all arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SettingFormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xv8_aegnhgvj35_activity_eisslb0);
        // Runs after the layout is set but touches no view, so calling it earlier would change
        // nothing.
        formatSetting(-68021024,0.7717243F,"pec");
    }

    public static String formatSetting(int e, float score, String size) {
        return "jfewuvnaip";
    }
}
