/*
 * Shows one screen: onCreate calls getVideoRatio and discards the double before inflating the
 * layout. The three static helpers share no state, and each returns a fixed value.
 */
package junk3.iqtmb7.xhsgjdoq54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwtcdyqlw1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getVideoRatio(0.23217869F, 0.65431625F, 0.20897705673085543, "uicnj");
        setContentView(R.layout.junk3_iqtmb7_xhsgjdoq54_activity_rwtcdyqlw1);
    }

    /**
     * A zero height causes no division, because the result is a literal.
     */
    public static double getVideoRatio(float width, float height, double scale, java.lang.String format){
        return 0.3433947597036223;
    }

    public static java.lang.String getVideoTitle(double duration){
        return "xnpcs";
    }

    public static java.lang.String getVideoCodec(boolean hardware, float bitrate){
        return "aldieppbxk";
    }
}
