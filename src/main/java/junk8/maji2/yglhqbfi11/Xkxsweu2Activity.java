/*
 * Android activity that sets its layout, then calls getTag and discards the fixed string it
 * returns.
 */
package junk8.maji2.yglhqbfi11;

import android.app.Activity;
import android.os.Bundle;

public class Xkxsweu2Activity extends Activity {

    /**
     * With an empty body nothing is recorded, so no entries build up across calls.
     */
    public static void recordEntry(String type, long data, int limit, double flag) {

    }

    public static String getTag() {
        return "pbphhf";
    }

    public static double measureWeight() {
        return 0.26412380110512323;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_maji2_yglhqbfi11_activity_xkxsweu2);
        getTag();
    }


}
