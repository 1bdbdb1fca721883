/*
 * Android activity that calls describeRange in onCreate and then sets its layout.
 */
package junk8.mnnxr0.kfrxfyssmns106;

import android.app.Activity;
import android.os.Bundle;

public class Jgeyeeur1Activity extends Activity {

    /**
     * A min above total, or a negative min as onCreate passes, still yields the same string.
     */
    public static String describeRange(double score, int total, int min, float seed) {
        return "viomac";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(0.12562087471355077, 1518472193, -1252291121, 0.31761712F);
        setContentView(cn.talrolor.promotion.R.layout.junk8_mnnxr0_kfrxfyssmns106_activity_jgeyeeur1);
    }


}
