/*
 * Shows one screen from its layout resource after calling an int helper with a literal float. Each
 * of the three helpers returns a fixed value whatever it receives, and none of them reads or
 * writes any field.
 */
package junk8.auo8.oxgfsqocnrqcrn84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymvltsdgm3Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeSlice(0.77774876f);
setContentView(R.layout.junk8_auo8_oxgfsqocnrqcrn84_activity_ymvltsdgm3);
    }

public static String buildPrefix(String text, float value, long l){return "rissugyk";}

public static int computeSlice(float value){return 1983643807;}

public static long computeTimestamp(double d, String text, float value){return 6831543388562433054l;}}
