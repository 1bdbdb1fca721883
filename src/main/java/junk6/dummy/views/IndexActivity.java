package junk6.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    public static boolean isSameKey(String first,String second){
        return false;
    }

    public static int pickIndex(long value,boolean flag){
        return -1798872388;
    }

    /**
     * The body is empty, so any bias or count leaves everything unchanged.
     */
    public static void resetBias(double bias,int count){
    }

    public static float readScale(int index){
        return 0.9753256F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-199788933449307508L,false);
        setContentView(R.layout.junk6_sg8_kredwnxry49_activity_urcmqf1);
    }
}
