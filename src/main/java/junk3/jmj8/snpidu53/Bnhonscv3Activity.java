/*
 * Shows one screen: onCreate calls getNoteDelay, discards the double it returns, then inflates the
 * layout. The four static helpers keep no state and each returns one fixed value, so repeated
 * calls give identical results.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnhonscv3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getNoteDelay();
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_bnhonscv3);
    }

    public static double getNoteOpacity(boolean pinned){
        return 0.7162449199455719;
    }

    public static java.lang.String getNoteText(long noteId, boolean trimmed, boolean escaped, boolean preview){
        return "vhuuddyoix";
    }

    public static double getNoteDelay(){
        return 0.6109446386937047;
    }

    public static int getNoteLength(double scale){
        return -333282208;
    }
}
