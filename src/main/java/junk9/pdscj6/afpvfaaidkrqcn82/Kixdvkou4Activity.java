/*
 * Activity that calls totalCartItems and discards its negative constant result, then installs its
 * layout; the pricing helpers return constants without reading their inputs.
 */
package junk9.pdscj6.afpvfaaidkrqcn82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kixdvkou4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        totalCartItems(0.07800751375437653d,true);
        setContentView(R.layout.junk9_pdscj6_afpvfaaidkrqcn82_activity_kixdvkou4);
    }

    public static int totalCartItems(double ratio, boolean loading)
    {
        return -748163066;
    }

    public static float priceOf(int start)
    {
        return 0.43540585f;
    }

    /**
     * Any text, including null or empty, yields the same long code.
     */
    public static long discountCode(String text)
    {
        return 4475003509896152907L;
    }
}
