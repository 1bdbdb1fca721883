/*
 * Shows one screen: onCreate calls countFormFields and discards the int before inflating the
 * layout. No static helper keeps state: resetForm has an empty body and the rest return constants.
 */
package junk3.iqtmb7.xhsgjdoq54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvjvrvofd2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        countFormFields(0.23082437036297676, 0.5367504676093016, 0.7577002F, true);
        setContentView(R.layout.junk3_iqtmb7_xhsgjdoq54_activity_xvjvrvofd2);
    }

    public static double getFormWeight(){
        return 0.8769611477408275;
    }

    public static float getFormPadding(float base, boolean dense, int level){
        return 0.843907F;
    }

    public static long getFormDeadline(int days, boolean strict, boolean inclusive){
        return 211708695866745491L;
    }

    /**
     * Returns the same negative int for any width, height, spacing or visibility flag.
     */
    public static int countFormFields(double width, double height, float spacing, boolean visibleOnly){
        return -1723911617;
    }

    public static void resetForm(long formId, boolean clearErrors, int flags){
    }
}
