/* Stand-in for the Sensors Data analytics SDK, which no package registry serves: device/app facts read with plain Android APIs. */
package com.sensorsdata.analytics.android.sdk.util;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Minutes to add to local time to get UTC, as the SDK reports the zone offset. */
    public static Integer getZoneOffset() {
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            int offsetMillis = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
            return -offsetMillis / (1000 * 60);
        } catch (Exception e) {
            return null;
        }
    }
}
