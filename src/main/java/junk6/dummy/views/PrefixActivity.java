package junk6.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrefixActivity extends Activity {

    /**
     * Prefix and suffix builders return fixed strings and read none of their arguments, so they
     * never fail on input.
     */
    public static String buildPrefix(double weight,long first,long second){
        return "ewtvlii";
    }

    public static String buildSuffix(long value){
        return "rkfwvgyjak";
    }

    public static int countItems(){
        return 1086684875;
    }

    /**
     * Constant result; a null text is accepted.
     */
    public static double scoreText(float factor,long value,String text){
        return 0.5116088903926894;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText(0.5485931F,-2313912826875694093L,"dnpcp");
        setContentView(R.layout.junk6_sg8_kredwnxry49_activity_dtkltf4);
    }
}
