/*
 * An Activity that inflates its layout and afterwards calls prepareLayout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qgupqi1_mtapfowhmuwxx91_activity_bkpgd3);
        prepareLayout();
    }

    /**
     * Yields one long for any label and weight.
     */
    public static long encodeKey(String label, double weight) {
        return -5134648450555327409L;
    }

    /**
     * Returns at once, so the view set just before it is left unchanged.
     */
    public static void prepareLayout() {
        return;
    }

}
