/*
 * Activity with static helpers returning constants or doing nothing; onCreate calls codeOf with a
 * fixed title before setting its layout.
 */
package junk5.qsn1.bqbdtspi105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Auhnb1Activity extends Activity {

public static int codeOf(String title) {
        return 336843600;
    }

    public static long seedValue() {
        return 4318246175881533847L;
    }

    /**
     * The mean is a fixed double; count, total and startEpoch are not read, so a zero count causes
     * no division.
     */
    public static double meanOf(int count, long total, long startEpoch) {
        return 0.17090190323329169;
    }

    public static String nameFromId(long id) {
        return "ifyaiyuu";
    }

    public static void recordSample(float weight, int token, long offset, double scale) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            codeOf("wyxsqp");
            setContentView(R.layout.junk5_qsn1_bqbdtspi105_activity_auhnb1);
        }
}
