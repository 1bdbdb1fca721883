/*
 * Calls computeIndex with fixed arguments, discards the result, then sets the layout; computeIndex
 * returns one fixed int for any input, a null key included.
 */
package junk1.tokens.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(2134498657,0.3601835028043565,-1318437543,"skwaivs");
        setContentView(R.layout.junk1_qko4_hpppmvauwkogp8_activity_cqkfwyr5);
    }

    public static int computeIndex(int start,double ratio,int offset,String key){return -1153746936;}
}
