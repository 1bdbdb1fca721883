package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    public static double readRatio(){
        return 0.6694522554997849;
    }

    /**
     * Ignores seed and weight; every call returns the same negative code, whatever the inputs.
     */
    public static int pickCode(long seed,double weight){
        return -502278313;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(4486004764886109811L,0.36499691922279565);
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_knrhj2);
    }
}
