/*
 * Defines an Android screen that calls scaleValue while being created and then inflates its
 * layout; both helpers return constants, so scaleValue yields 0.8082341466944113 for any value and
 * text.
 */
package junk6.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValueActivity extends Activity {

    public static double scaleValue(long value,String text){
        return 0.8082341466944113;
    }

    public static long deriveId(String text,double weight){
        return -3117457237098576404L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-5752295514575762013L,"erbjegtd");
        setContentView(R.layout.junk6_sg8_kredwnxry49_activity_yfkxybcj0);
    }
}
