/*
 * Shows a screen after calling computeKey and discarding the long it returns. The four static
 * helpers hold no state and read no parameter, so computeToken gives one value whatever secure,
 * seed or name hold.
 */
package junk1.tokens.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(0.7974041633103897,"qmmihn");
        setContentView(R.layout.junk1_qko4_hpppmvauwkogp8_activity_djtjbk3);
    }

    public static long computeKey(double seed,String name){return -7168284119470107899L;}
    public static String getLabel(String prefix,int index){return "etkwok";}
    public static long computeToken(boolean secure,double seed,String name){return -2264709534729252345L;}
    public static int computeFlags(boolean enabled,boolean visible,long mask,float weight){return -1916488496;}
}
