/*
 * Activity that calls thumbnailScale with fixed long and int values before installing its layout;
 * loadThumbnails is empty, so no thumbnails are loaded.
 */
package junk9.rvnw1.pdlmc61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gktvda4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        thumbnailScale(5164770534084929950L,-1991927246
                ,-3719717715821790061L);
        setContentView(R.layout.junk9_rvnw1_pdlmc61_activity_gktvda4);
    }

    public static void loadThumbnails(int offset)
    {
    }

    /**
     * Returns one float regardless of ratio, offset or stride.
     */
    public static float thumbnailScale(long ratio, int offset
            , long stride)
    {
        return 0.28737122f;
    }
}
