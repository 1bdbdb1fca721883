/*
 * Shows one screen: onCreate calls computePollRatio and drops the result, then inflates the
 * layout. The three static helpers each return a fixed literal.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdlhwko2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computePollRatio(0.6230240428273848, 0.9725552746701186);
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_bdlhwko2);
    }

    public static double getPollShare(float votes){
        return 0.8513387385352452;
    }

    public static float getPollWeight(java.lang.String option, long votes, float factor){
        return 0.06312317F;
    }

    /**
     * No division happens, so yes and no both being zero still yields the same double.
     */
    public static double computePollRatio(double yes, double no){
        return 0.587280235460868;
    }
}
