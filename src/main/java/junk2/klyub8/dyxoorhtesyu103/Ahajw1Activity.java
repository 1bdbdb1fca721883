/*
 * Activity that calls computeStamp and then inflates its layout; computeStamp, computeWeight and
 * scaleFactor each return a constant whatever their arguments.
 */
package junk2.klyub8.dyxoorhtesyu103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahajw1Activity extends Activity {
    public static float computeWeight(String flag, long level) {
        return 0.04252392F;
    }
    public static float scaleFactor(float height, String section) {
        return 0.69596165F;
    }
    public static long computeStamp(int count, String limit, String group) {
        return 1474716954360258319L;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Called before setContentView; its result depends on no argument, so the values passed
        // here do not change it.
        computeStamp(-951205389,"wycjx","xqjtpu");
        setContentView(R.layout.junk2_klyub8_dyxoorhtesyu103_activity_ahajw1);
    }
}
