/*
 * Activity whose onCreate only installs its layout. The static tax, discount and order helpers
 * each return a fixed value, and setPaymentReady has an empty body, so none of them keeps state.
 */
package junk9.pdscj6.afpvfaaidkrqcn82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjlosth6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pdscj6_afpvfaaidkrqcn82_activity_kjlosth6);
    }

    public static double computeTax(float version, String q)
    {
        return 0.20173075799448537d;
    }

    public static double applyDiscount(long imageScale, double weight
            , double albumUrl)
    {
        return 0.8780461289716396d;
    }

    public static float roundAmount(float size)
    {
        return 0.28194237f;
    }

    public static void setPaymentReady(boolean level)
    {
    }

    /**
     * No argument is read; for example, a null imagePath and a zero limit give the same negative
     * int as any other inputs.
     */
    public static int validateOrder(String imagePath, String margins
            , boolean rule7, long maxNumberOfImages)
    {
        return -436001698;
    }
}
