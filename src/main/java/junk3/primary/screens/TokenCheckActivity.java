/*
 * Shows one fixed layout when created, first calling checkToken, which returns false for any
 * strings and seed, including null strings.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenCheckActivity extends Activity {
    public static boolean checkToken(String text, String label, String key, long seed) {
        return false;
    }

    /**
     * Returns the same long whatever flag, strings and seed it gets.
     */
    public static long mixSeed(boolean flag, String text, String label, long seed) {
        return 3232275003249702877L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The false result is not used, so setContentView runs on every creation.
            checkToken("bdltgkqsf","ytynaddot","ilclba",3194583575077784088L) ;

        setContentView(R.layout.junk3_keasg1_ebxglbetvpaom47_activity_uxrhjh6);
    }

}
