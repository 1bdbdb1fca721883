/*
 * Inflates one layout in onCreate after asking isPaused, which answers false for every int, so the
 * answer never alters what is shown.
 */
package junk6.khpa0.ivinfwmsduf79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyxelv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPaused(-323003299); setContentView(R.layout.junk6_khpa0_ivinfwmsduf79_activity_cyxelv4); }

    public static boolean isPaused(int enviadoStorageImplementation){
        return false; }
}
