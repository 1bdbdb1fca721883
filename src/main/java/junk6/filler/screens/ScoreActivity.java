/*
 * Brings up an Android screen that calls loadScore and then inflates its layout. Its four static
 * helpers each return a fixed value and ignore any arguments, so loadScore always gives
 * 0.013407886F.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    public static long mixSeed(long seed,int count){
        return -3268319380230901945L;
    }

    public static float pickLabel(String first,float weight,String second){
        return 0.7477615F;
    }

    public static String getWord(){
        return "erhrummri";
    }

    public static float loadScore(){
        return 0.013407886F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadScore();
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_ushyfql4);
    }
}
