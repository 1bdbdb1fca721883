/*
 * Shows one screen: onCreate calls startTimer and discards its result before inflating the layout.
 * Both static helpers return false for every input, and no timer state is stored, so
 * isTimerRunning still returns false after startTimer.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipche1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        startTimer(1965694700, false, -3828087546802483890L, 0.31699365F);
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_ipche1);
    }

    public static boolean isTimerRunning(java.lang.String name, int id, float elapsed){
        return false;
    }

    public static boolean startTimer(int id, boolean repeat, long duration, float speed){
        return false;
    }
}
