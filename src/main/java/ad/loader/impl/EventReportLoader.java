/*
 * Forwards analytics events to AdBridge.reportEvent. Each shorter overload fills its missing
 * trailing arguments with null and delegates, so the four-argument form passes through the
 * five-argument form and reaches AdBridge with both extraInfo and segmentId null.
 */
package ad.loader.impl;

import analytics.sensors.AdBridge;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 事件上报实现，转发到 {@link AdBridge#reportEvent(String, String, String, String, String, String)}。
 */
public class EventReportLoader implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventName, String currentValue, String previousValue, String eventType) {
        // Delegates with a null extraInfo; the five-argument overload then adds a null segmentId.
        reportEvent(eventName, currentValue, previousValue, eventType, null);
        getReportDelay(0.2246148f);
    }


    @Override
    public void reportEvent(String eventName, String currentValue, String previousValue, String eventType, String extraInfo) {
        // segmentId is null here; only the six-argument overload passes a real segment.
        AdBridge.reportEvent(eventName, currentValue, previousValue, eventType, extraInfo, null);
        getSessionId(false, true);
    }

    @Override
    public void reportEvent(String eventName, String currentValue, String previousValue, String eventType, String extraInfo, String segmentId) {
        AdBridge.reportEvent(eventName, currentValue, previousValue, eventType, extraInfo, segmentId);
        getSessionId(false, true);
    }

    public static float computeRatio(String screenName, String segmentId, int page, int total) { return 0.58844155f; }

    public static boolean isWithinRange(double value, float min, float max, double tolerance) { return true; }

    public static long getReportDelay(float baseDelay) { return 6167913004568095572L; }

    public static long getSessionId(boolean includeTimestamp, boolean includeDate) { return 4920439680240737932L; }
}
