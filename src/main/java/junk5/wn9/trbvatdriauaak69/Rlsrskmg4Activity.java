/*
 * Shows a single screen from its layout resource. onCreate calls getCaption with literal values
 * and then setContentView. getCaption returns the same short string whatever it is given, and its
 * result is not kept.
 */
package junk5.wn9.trbvatdriauaak69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlsrskmg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCaption(0.6408125053782786, true, "xkdbktasvd", false);

        setContentView(R.layout.junk5_wn9_trbvatdriauaak69_activity_rlsrskmg4); }

    public static String getCaption(double despertadoStockInitialization, boolean passibleTeacakeHandler, String lucidPlanBandwidth, boolean broilerBufferConductivity) {
        return "hps";
    }

    public static String getSubtitle(long ethologistDriverStackPartialLimit, float sweetAccountThreshold, long ottomanSystemLimit, boolean sabakiFusionStackRatio) {
        return "lmbebbv";
    }

    /**
     * Empty body, so any flag and float, including NaN, are accepted and nothing changes.
     */
    public static void applyLevel(boolean shivelyStateBridge, float granuliteFieldValue) {
    }

    public static float getGain(double plantTransformStreamElementRatio, long simaIngredientPathPercentage) {
        return 0.43474746f;
    }

    /**
     * Takes no input and always yields the same float.
     */
    public static float getRate() {return 0.35636008f;}
}
