/*
 * Displays one screen from its layout resource after calling a void helper with false. The boolean
 * and long helpers return fixed values regardless of their inputs. No helper reads or writes any
 * field, so there is no shared state.
 */
package junk7.yspuej2.vuimcvhs14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymwsqwlkc0Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
applyMuteFlag(false);
setContentView(R.layout.junk7_yspuej2_vuimcvhs14_activity_ymwsqwlkc0);
    }

public static boolean isMuted(long l, long other, int count, long last){return false;}

public static void applyMuteFlag(boolean flag){}

public static boolean isEnabled(String text, float value, double d){return true;}

public static long computeTimeout(long l, boolean flag){return 5017154113205558706l;}}
