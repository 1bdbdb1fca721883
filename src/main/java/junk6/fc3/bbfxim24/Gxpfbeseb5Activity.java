/*
 * Shows one layout. onCreate first calls getAngle with literal arguments, and getAngle returns the
 * same double for any input, so the call leaves the screen unchanged.
 */
package junk6.fc3.bbfxim24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxpfbeseb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAngle(0.84052044f, -5081447411160350257L, 0.8499437f, -611429235);

        setContentView(R.layout.junk6_fc3_bbfxim24_activity_gxpfbeseb5); }

    public static double getAngle(float kernoReelProjectUsageCapacity,  long matcherRecentUnitCurrentInitialization,  float sultanateTrackerDegree,  int robinCampaignDesignerDepth) { return 0.4286448829159142; }
}
