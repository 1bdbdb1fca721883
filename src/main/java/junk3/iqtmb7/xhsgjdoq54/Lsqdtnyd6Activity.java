/*
 * Shows one screen: onCreate calls getTextDelay and drops its long result before inflating the
 * layout. Both static helpers return one fixed value whatever speed, scale or length is passed.
 */
package junk3.iqtmb7.xhsgjdoq54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsqdtnyd6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getTextDelay(0.7609604346766811, 0.5046086F);
        setContentView(R.layout.junk3_iqtmb7_xhsgjdoq54_activity_lsqdtnyd6);
    }

    public static long getTextDelay(double speed, float scale){
        return 6802552718799241948L;
    }

    public static double getTextWidth(long length){
        return 0.04419104194725787;
    }
}
