/*
 * Calls playSound and then displays one layout. All three static methods have empty bodies, so no
 * audio plays and no banner is shown or hidden, whatever the arguments.
 */
package junk7.wmwbcs7.ccpcidyytoaff102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtubrq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This can run before setContentView because playSound does nothing with its arguments.
        playSound(0.029150665F, "xnvgqpcb", 0.25825888F, 0.27553856F);

        setContentView(R.layout.junk7_wmwbcs7_ccpcidyytoaff102_activity_gtubrq3);
    }

    public static void playSound(float volume, String soundName, float leftVolume, float rightVolume) {
    }

    public static void hideBanner(String mytime, int threshold, float sb2debug, int delay) {

    }

    public static void showBanner(long mytime, long animationDuration, float sbdebug, boolean animated) {
    }

}
