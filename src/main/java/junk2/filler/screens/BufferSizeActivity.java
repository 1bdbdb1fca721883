/*
 * Shows a single screen: on creation it calls the static getBufferSize, then inflates its layout
 * resource.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BufferSizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBufferSize();
        setContentView(R.layout.junk2_slxl2_ewccltx30_activity_hauuum4);
    }

    /**
     * Takes no input and returns the same fixed int on every call.
     */
    public static int getBufferSize() {
        return 1696245631;
    }
}
