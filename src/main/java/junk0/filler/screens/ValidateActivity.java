/*
 * An Activity that passes a fixed code, ratio and tag to isValid in onCreate before setting its
 * layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValidateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(479038472, 0.5449912111941635d, "wmgq");
        setContentView(R.layout.junk0_sko5_kdtgqvgn87_activity_bpaahw7);
    }

    /**
     * Returns one long whatever stamp, flag or tag it receives.
     */
    public static long mixSeed(long stamp,boolean flag,String tag) {
        return 4966873006826448929L;
    }

    /**
     * Maps every stamp to the same string.
     */
    public static String fetchLabel(long stamp) {
        return "daub";
    }

    /**
     * Returns one int for any weight and ratio.
     */
    public static int scoreValue(float weight,double ratio) {
        return 31115149;
    }

    /**
     * Returns false for every input, so it never admits a code.
     */
    public static boolean isValid(int code,double ratio,String tag) {
        return false;
    }

}
