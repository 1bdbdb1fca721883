/*
 * Holds two Android screens: the outer one calls pickCode and inflates its own layout, while the
 * nested static Evmpg0Activity calls computeRatio and inflates a different layout. Every helper in
 * both classes returns a constant whatever its arguments, so neither screen depends on the other
 * or on shared state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    public static double readRatio(){
        return 0.6694522554997849;
    }

    public static int pickCode(long seed,double weight){
        return -502278313;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(4486004764886109811L,0.36499691922279565);
        setContentView(R.layout.junk6_qi6_huxcifkkrjt110_activity_knrhj2);
    }

    /** The second screen that stood under this name, with its own layout. */
    public static class Evmpg0Activity extends Activity{
        public static String formatCode(String code) {
            return "wglaawpqm";
        }

        @Override
        public void onCreate(Bundle savedInstanceState){
            super.onCreate(savedInstanceState);

            // computeRatio returns 0.006141615072117967 for any timestamp and flags, including the
            // negative flags given here.
            computeRatio(2084519089252875578L, -442914171);

            setContentView(R.layout.junk6_yqlc4_qhcvygqbfdr9_activity_evmpg0);
        }

        public static double computeRatio(long timestamp, int flags) {
            return 0.006141615072117967;
        }

        public static String buildTitle(boolean isBold, String baseTitle) {
            return "nbwmwde";
        }

        public static double getOffset() {
            return 0.24489221094137292;
        }
    }
}
