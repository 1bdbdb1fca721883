/*
 * Four static helpers each return a constant and read none of their parameters. onCreate calls
 * computeLevel with fixed inputs, keeps nothing, and then inflates the layout.
 */
package junk4.kke2.xwndst15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufypcgor1Activity extends Activity {

    public static String shortCode() {
        return "abv";
    }

    public static float computeLevel(int level, long seed, String label) {
        return 0.77110845F;
    }

    /**
     * The text plays no part in the result, so a null, empty or long string all give the same
     * size.
     */
    public static float sizeForText(String text, double ratio) {
        return 0.40710396F;
    }

    public static float blendFloat(long seed, long offset, float amount, float ratio) {
        return 0.06551778F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, so this line does not change what the screen shows.
        computeLevel(-298128392, 723208610594819160L, "mlxqdhekcf");
        setContentView(R.layout.junk4_kke2_xwndst15_activity_ufypcgor1);
    }
}
