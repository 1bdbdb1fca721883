/*
 * Android screen that passes a negative level to a static setter before inflating its layout;
 * neither helper keeps any state.
 */
package junk2.cqhnm0.xaxtcbcfqvtpos23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ginnteor2Activity extends Activity {

    public static void warmUp() { }

    /**
     * Empty body, so the level passed in is neither stored nor range-checked.
     */
    public static void setLevel(int level) { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(-1140533869);
        setContentView(R.layout.junk2_cqhnm0_xaxtcbcfqvtpos23_activity_ginnteor2);
    }
}
