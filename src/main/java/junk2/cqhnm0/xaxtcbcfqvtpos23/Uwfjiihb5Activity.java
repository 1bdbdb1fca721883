/*
 * Android screen that inflates its layout and then calls a drawing helper with fixed bounds;
 * onCreate is declared before the helpers, all of which are static and stateless.
 */
package junk2.cqhnm0.xaxtcbcfqvtpos23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwfjiihb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cqhnm0_xaxtcbcfqvtpos23_activity_uwfjiihb5);
        // Runs after setContentView; position is passed as doubles and size as floats.
        drawBounds(0.13585995478910906,0.5914354041445761,0.78977346F,0.8478734F);
    }

    /**
     * Returns a fixed double for any count and value.
     */
    public static double ratioFor(int count,float value) { return 0.33307455863516355; }
    public static void notifyUser(String first,
            String second,double value)
    { }
    /**
     * Empty body; no bounds are checked or stored.
     */
    public static void drawBounds(double x,double y,float width,
            float height)
    { }

    public static long sampleTime(long time,int count,float value) { return 3029828492420369676L; }
    /**
     * Returns a fixed int whatever the index, key, value and text.
     */
    public static int pickCode(int index,long key,double value,String
            text)
    { return 1596531910; }
}
