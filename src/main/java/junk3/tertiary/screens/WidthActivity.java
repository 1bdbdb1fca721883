/*
 * Shows one fixed layout when created, after calling applyWidth, whose empty body ignores all four
 * arguments.
 */
package junk3.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WidthActivity extends Activity {
    public static void applyWidth(float scale, double ratio, float factor, int count) {

    }

    /**
     * Returns the same string for any two ints.
     */
    public static String tagName(int first, int second) {
        return "weao";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Has no effect, so its place before setContentView does not change the layout shown.
            applyWidth(0.031645596f ,0.2507461920401036,0.14831263f,744364566 ) ;

        setContentView(R.layout.junk3_wp9_uuhafwla76_activity_lvehop5);
    }

}
