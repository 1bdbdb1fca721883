/*
 * Shows one screen: onCreate calls getChartMargin with negative left and right values, discards
 * the float, then inflates the layout. The five static helpers share no fields, and each returns a
 * fixed literal.
 */
package junk3.iqtmb7.xhsgjdoq54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqrxqcguy0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getChartMargin(0.5979713822652152, -1245854462, 0.3009088F, -615935342);
        setContentView(R.layout.junk3_iqtmb7_xhsgjdoq54_activity_wqrxqcguy0);
    }

    public static java.lang.String getChartTitle(float width, long seriesId, float height){
        return "xmqnwv";
    }

    public static float getChartScale(long range, double factor){
        return 0.434968F;
    }

    public static int getChartColumns(boolean compact){
        return -1296705080;
    }

    public static float getChartMargin(double ratio, int left, float scale, int right){
        return 0.7774687F;
    }

    /**
     * The random flag does not change the result, and the same long comes back on every call.
     */
    public static long getChartSeed(boolean random, java.lang.String key, long base){
        return -5671987963652725910L;
    }
}
