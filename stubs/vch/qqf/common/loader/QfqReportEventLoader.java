/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String eventName, String currentValue, String previousValue, String eventType);

    void reportEvent(String eventName, String currentValue, String previousValue, String eventType, String extraInfo);

    void reportEvent(String eventName, String currentValue, String previousValue, String eventType, String extraInfo, String segmentId);
}
