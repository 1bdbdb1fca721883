/*
 * An activity that calls check with fixed strings during creation and then inflates its layout;
 * check returns true for any arguments, null ones included.
 */
package junk3.bsxmnn8.kduuypbsu44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvbemci0Activity extends Activity {

    public static boolean check(String text, boolean flag, float factor, String otherText) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check("rker", false, (float) 0.29333258, "euuruvexb");
        setContentView(R.layout.junk3_bsxmnn8_kduuypbsu44_activity_dvbemci0);
    }
}
