/*
 * Shows one screen from its layout resource. Before that, onCreate calls its sole helper with
 * literal arguments, and the helper returns the same float for any input.
 */
package junk7.yspuej2.vuimcvhs14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypybft2Activity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
computeRank(-1642874008, "lojwcpxht", -1463656837);
setContentView(R.layout.junk7_yspuej2_vuimcvhs14_activity_ypybft2);
    }

public static float computeRank(int index, String text, int count){return 0.47313434f;}}
