package analytics;

import ad.loader.impl.EventReportLoader;
import ad.loader.impl.StatisticsSender;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * Starts event statistics and reporting once the user has consented.
 */
public class Analytics {
    public static void init() {
        QfqStatistics.init(new StatisticsSender());
        QfqReportEvent.init(new EventReportLoader());
    }
}
