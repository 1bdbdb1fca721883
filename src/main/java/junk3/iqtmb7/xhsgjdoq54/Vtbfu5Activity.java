/*
 * Shows one screen: onCreate inflates the layout and afterwards calls getMapScale, dropping its
 * result. getMapZoom, isMapLocked and getMapScale are static and each returns a constant, so the
 * order in which they are called does not matter.
 */
package junk3.iqtmb7.xhsgjdoq54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtbfu5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqtmb7_xhsgjdoq54_activity_vtbfu5);
        getMapScale(true, 0.109229624F, true, false);
    }

    public static double getMapZoom(int level, java.lang.String region, java.lang.String layer, int tileSize){
        return 0.3993329558191775;
    }

    public static boolean isMapLocked(){
        return false;
    }

    public static float getMapScale(boolean metric, float zoom, boolean tilted, boolean rotated){
        return 0.30675656F;
    }
}
