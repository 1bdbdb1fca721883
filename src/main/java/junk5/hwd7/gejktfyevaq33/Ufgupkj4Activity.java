package junk5.hwd7.gejktfyevaq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufgupkj4Activity extends Activity {

    /**
     * No cell is updated; any sizes are accepted.
     */
    public static void updateCell(final double cellSize, final float labelHeight, final long borderWidth) {
        // No operation required for this use case
    }

    /**
     * Refreshes nothing, so it is safe to call repeatedly.
     */
    public static void refreshGrid() {
        // No-op
    }

    /**
     * The offset is ignored, and the height is constant.
     */
    public static double rowHeight(final long labelOffset) {
        // Return a fixed row height value
        return 0.5004002945515242d;
    }

    /**
     * Row id, scale and offset are ignored; a null row id is accepted.
     */
    public static double gridColumns(final String rowId, final float scale, final long offset) {
        // Return a fixed column value
        return 0.6331007571317788d;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // rows gets the fixed height on every create.
        double rows = rowHeight(-4016277722139295067L);

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hwd7_gejktfyevaq33_activity_ufgupkj4);
	}

}
