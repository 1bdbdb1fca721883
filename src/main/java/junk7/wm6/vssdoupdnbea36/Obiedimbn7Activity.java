/*
 * Displays one layout and then calls getCaption. Each static getter returns a constant that does
 * not depend on its argument, including the boolean named duration in getStartTime, so every call
 * gives the same result.
 */
package junk7.wm6.vssdoupdnbea36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obiedimbn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wm6_vssdoupdnbea36_activity_obiedimbn7);

        // The returned string is neither stored nor shown, so the view keeps what the layout
        // defines.
        getCaption(0.17664397F);
    }

    public static long getStartTime(boolean duration, float size) {
        return (long) -1632549999488949077L;
    }

    public static String getCaption(float zoom) {
        return "wgbjwwxy";
    }

    /**
     * The int cast is redundant because the literal is already an int.
     */
    public static int getPriority(double tag) {
        return (int) -147639771;
    }

    public static int getColorCode(int decelerate) {
        return (int) 2049917911;
    }

    public static long getTimestamp(String hexColor) {
        return (long) 4053780512858462509L;
    }

}
