/*
 * Counts ad shows and clicks per ad type in memory and writes a log line for each event; counts
 * start at zero and last only as long as the process. Every counter method is synchronized on the
 * single instance, so a log call reads and bumps its count without racing another thread.
 */
package stats;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告展示与点击记录：按广告类型计数，并写入日志
 */
public class AdLogger {

    private static final String TAG = "AdLogger";

    private static final AdLogger INSTANCE = new AdLogger();

    private final Map<Integer, Integer> showCounts = new HashMap<>();
    private final Map<Integer, Integer> clickCounts = new HashMap<>();
    /**
     * Holds the application context rather than the caller's, so an Activity passed to init is not
     * retained.
     */
    private Context context;

    public static AdLogger getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * 记录一次广告展示
     */
    public synchronized void logShow(String sessionId, int adType, String ecpm, String platform) {
        // The lock is reentrant, so getShowCount can run inside this synchronized method; e.g. a
        // type with 2 shows becomes 3.
        showCounts.put(adType, getShowCount(adType) + 1);
        Log.i(TAG, "show " + adType + " " + sessionId + " " + platform + " " + ecpm);
    }

    /**
     * 记录一次广告点击
     */
    public synchronized void logClick(String sessionId, int adType, String platform) {
        clickCounts.put(adType, getClickCount(adType) + 1);
        Log.i(TAG, "click " + adType + " " + sessionId + " " + platform);
    }

    public synchronized int getShowCount(int adType) {
        Integer count = showCounts.get(adType);
        return count == null ? 0 : count;
    }

    public synchronized int getClickCount(int adType) {
        Integer count = clickCounts.get(adType);
        return count == null ? 0 : count;
    }
}
