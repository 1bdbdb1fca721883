/*
 * Shows one screen: onCreate calls checkAnswer and discards the boolean before inflating the
 * layout. checkAnswer always returns false, scoreQuiz and getQuizWeight return fixed values, and
 * no state is shared.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avbdbg4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        checkAnswer(false, "blpmqt");
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_avbdbg4);
    }

    public static boolean checkAnswer(boolean strict, java.lang.String answer){
        return false;
    }

    public static int scoreQuiz(double base, double bonus, int attempts, double penalty){
        return -911207908;
    }

    public static float getQuizWeight(){
        return 0.21321505F;
    }
}
