/*
 * Sets up an Android screen whose onCreate only finishes base setup and inflates its layout,
 * calling none of the static helpers. Those five helpers each return a constant and ignore their
 * arguments, so wrapCode, for instance, gives -6357464054391026168L for any code.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {

    public static String describeState(long value,int count,float weight){
        return "dwluyhrwi";
    }

    public static long deriveHandle(boolean first,boolean second){
        return 7910249274275055633L;
    }

    public static double computeWeight(String text,boolean flag,float factor,double ratio){
        return 0.7947547147474889;
    }

    public static long wrapCode(long code){
        return -6357464054391026168L;
    }

    public static float estimateRate(long value,double ratio){
        return 0.24015743F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qxdf9_jsuow25_activity_jyfmjfykn1);
    }
}
