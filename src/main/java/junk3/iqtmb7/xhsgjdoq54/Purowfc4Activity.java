/*
 * Shows one screen: onCreate calls getListIndex with a fixed key, discards the result, then
 * inflates the layout.
 */
package junk3.iqtmb7.xhsgjdoq54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Purowfc4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getListIndex("jdlix");
        setContentView(R.layout.junk3_iqtmb7_xhsgjdoq54_activity_purowfc4);
    }

    /**
     * Returns the same int for any key, including null, since the key is never read.
     */
    public static int getListIndex(java.lang.String key){
        return 888731143;
    }
}
