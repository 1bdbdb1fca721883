/*
 * Android screen whose creation only calls the superclass and then inflates its layout; its static
 * helpers hold no state.
 */
package junk2.bqgcu9.bigntsyjexb63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abfoxl5Activity extends Activity {

    /**
     * Returns a fixed double; text may be null since it is never read.
     */
    public static double averageOf(String text,boolean flag) { return 0.3215870206866688; }

    /**
     * Returns one fixed int for any key, index and text.
     */
    public static int lookupIndex(long key,int index,
            String text)
    { return 1449093156; }

    /**
     * Empty body, so neither value is stored.
     */
    public static void recordPair(long first,long second) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bqgcu9_bigntsyjexb63_activity_abfoxl5);
    }
}
