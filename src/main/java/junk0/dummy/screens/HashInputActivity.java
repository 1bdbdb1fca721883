/*
 * An Activity that sets its layout first and only then calls hashInput. Every static method here
 * either returns a constant or does nothing.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashInputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ut9_dnkeao57_activity_uwjcnqp3);
        // This call runs after setContentView, but hashInput has no side effects, so the order
        // does not matter.
        hashInput("imvloog", 7694863378055151825L, false);
    }

    /**
     * isVisible and acceptInput report true for any input, while logMessage and resetBuffer return
     * at once.
     */
    public static boolean isVisible(int index) {
        return true;
    }

    public static void logMessage(double ratio,String text) {
        return;
    }

    public static boolean acceptInput(long stamp,double ratio) {
        return true;
    }

    public static void resetBuffer(float weight) {
        return;
    }

    /**
     * hashInput("imvloog", stamp, false) returns the same long as any other arguments.
     */
    public static long hashInput(String tag,long stamp,boolean flag) {
        return 1449110634580987933L;
    }

}
