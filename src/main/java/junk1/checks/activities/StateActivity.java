/*
 * Calls updateState, whose body is empty, with fixed values before inflating the screen layout, so
 * the visible effect of creation is the content view alone.
 */
package junk1.checks.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(2796438439959274255L,0.05827633167927826,-5798328273312781265L);
        setContentView(R.layout.junk1_pbmsd9_ujqvdjrw34_activity_uggtjoe2);
    }

    public static void updateState(long id,double progress,long timestamp){}
}
