/*
 * Shows a screen by inflating its layout in onCreate. The two static helpers share no state:
 * applyOffsets has an empty body and getBatchSize always returns the same int.
 */
package junk3.hog2.appjb73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijnngdm5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hog2_appjb73_activity_ijnngdm5);
    }

    public static void applyOffsets(float offsetX, float offsetY, double scaleX, double scaleY){
    }

    public static int getBatchSize(){
        return 649769721;
    }
}
