/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * Builds a statistics event: QfqStatistics.create(type).params(key, value)...send(). send() hands
 * the event to the loader the app registered with init(); without one the event is dropped.
 */
public class QfqStatistics {
    private static volatile QfqStatisticsLoader loader;

    private final String type;
    private final JSONObject data = new JSONObject();

    private QfqStatistics(String type) {
        this.type = type;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String type) {
        return new QfqStatistics(type);
    }

    public QfqStatistics params(String key, Object value) {
        if (key != null) {
            try {
                data.put(key, value == null ? JSONObject.NULL : value);
            } catch (JSONException ignore) {
                // a non-finite number cannot go into JSON; that parameter is left out
            }
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader l = loader;
        if (l != null) {
            l.send(type, data);
        }
    }
}
