/*
 * Sets the content view first, then calls getStartTime and drops the value. All four static
 * helpers return literals, so computeTimeout gives the same result whether retry is true or false.
 */
package junk1.tokens.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qko4_hpppmvauwkogp8_activity_djbqwb1);
        getStartTime();
    }

    public static long getStartTime(){return 1731717503455876509L;}
    public static long computeTimeout(boolean retry,float factor){return -5616103555917995868L;}
    public static double computeRate(){return 0.06902144711903435;}
    public static double getFactor(float base,int count,float scale,long duration){return 0.17947842242033507;}
}
