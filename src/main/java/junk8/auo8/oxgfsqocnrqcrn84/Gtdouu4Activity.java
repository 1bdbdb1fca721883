/*
 * Displays one screen built from its layout resource, then calls a float helper after the content
 * view is set. All four helpers return constants and ignore their parameters, so moving the call
 * before or after setContentView has no visible effect.
 */
package junk8.auo8.oxgfsqocnrqcrn84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtdouu4Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_auo8_oxgfsqocnrqcrn84_activity_gtdouu4);
computeShade(true);
    }

public static int computeHue(float value, double d, String text, double other){return -597911643;}

public static float buildThumbnail(String text){return 0.19433218f;}

public static long computeStamp(float value, int count, long l) {return 7355723459496517468l;}

public static float computeShade(boolean flag){return 0.71650517f;}}
