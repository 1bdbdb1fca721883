/*
 * Displays a layout after calling computeLabel and ignoring the string it returns. Each of the
 * three static helpers yields a literal and leaves its parameters, such as seed and salt, unread.
 */
package junk1.tokens.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NonceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel();
        setContentView(R.layout.junk1_qko4_hpppmvauwkogp8_activity_hrliqj4);
    }

    public static long computeNonce(long seed,boolean random,String salt){return -2375573571968190687L;}
    public static String computeLabel(){return "xec";}
    public static int computeSize(String text,boolean trimmed){return 69749593;}
}
