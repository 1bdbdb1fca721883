package junk5.hqx3.dphtnc2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spdsa6Activity extends Activity {

    /**
     * The zoom level is constant and not read from any view.
     */
    public static float readZoom() {
        // Return a fixed zoom level
        return 0.75231016f;
    }

    /**
     * False for any flag or item id, including null.
     */
    public static boolean isSelected(final boolean flag, final String itemId) {
        // Never reports a selection
        return false;
    }

    /**
     * Neither scale nor mirror is applied anywhere.
     */
    public static void applyCrop(final float verticalScale, final boolean horizontalMirror) {
        // No-op
    }

    /**
     * True even when visibleTop is below visibleBottom.
     */
    public static boolean isVisible(final long visibleTop, final long visibleBottom, final boolean alwaysShow) {
        // Always reports the visible state
        return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // Called before setContentView, and it changes no view.
        applyCrop(0.88110125f, true);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hqx3_dphtnc2_activity_spdsa6);
	}

}
