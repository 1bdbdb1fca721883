/*
 * Holds the context of one ad request (its config, its source, a weakly held activity and an
 * optional pending task) and turns named ad lifecycle events into reports. reportEvent feeds
 * reportInternal, which picks one of three report shapes by event name. Each report is stamped
 * with the request's action and task ids, its source and the elapsed seconds, and the first shape
 * also sends a JSON analytics event. The report field must be set before reportInternal runs,
 * because elapsedSeconds reads its begin time. delayedClose starts the pending task and posts its
 * stop to the main looper.
 */
package talriza;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdConfig2;
import codec.StringDecoder;
import task.TaskManager;
import ad.ecpm.AdEventTracker;
import u1983.DeviceIdUtil;

public class AppSettings {
    /**
     * Held weakly so this object does not keep the activity alive; getActivity returns null once
     * the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    public AdEventReporter report;
    public AdConfig2 adRequest;
    public TaskManager.PendingTask adView;
    private String sessionId;
    private AdInfo source;
    private static Handler mainHandler;

    public AppSettings(AdConfig2 request, AdInfo source, Activity activity, boolean loadView) {
        this.adRequest = request;
        this.activityRef = new WeakReference<>(activity);
        this.source = source;
        // A pending task is created from the wrapped activity only when loadView is true;
        // otherwise adView stays null and delayedClose does nothing.
        if (loadView && this.adView == null) {
            this.adView = TaskManager.getInstance().create(this.activityRef.get());
        }
    }


    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public void reportErrorCode(String level, int errorCode) {
        AdEventTracker.incrementAdCount(errorCode);
    }


    public void reportEvent(AdEventReporter reporter, String method, String action, String payload) {
        reportInternal(reporter, method, action, payload, null);
    }

    /**
     * Starts the pending task and stops it again after ten seconds.
     */
    public void delayedClose() {
        if (this.adView != null) {
            this.adView.start();
            // The Handler is static, so it is created lazily once and shared by every instance;
            // being bound to the main looper, the stop always runs on the UI thread.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // The runnable reads adView when it fires, so if adView is set to null within the
            // 10000 ms the stop is skipped.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adView != null) {
                        adView.stop();
                    }
                }
            }, 10000);
        }
    }

    public AdInfo getSource() {
        return source;
    }

    /**
     * A non-empty cacheKey is returned unchanged and leaves the cached id alone. Otherwise the
     * first call joins requestId, a string from StringDecoder and a random UUID, then caches the
     * result, so later calls return the same id even with a different requestId.
     */
    public String resolveSessionId(String requestId, String cacheKey) {
        if (!TextUtils.isEmpty(cacheKey)) {
            return cacheKey;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * Gives whole seconds since the reporter's begin time on the uptime clock, or 0 when no begin
     * time is set. For example, a begin time of 5000 ms and a current time of 17500 ms gives 12500
     * / 1000 = 12 by integer division.
     */
    private int elapsedSeconds() {
        return report.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000 : 0;
    }

    /**
     * Every branch builds on builder.clone() rather than builder itself. A null builder drops the
     * event silently.
     */
    public void reportInternal(AdEventReporter builder, String type, String name, String value, String extra) {
        if (builder == null) {
            return;
        }

        // A null or empty name skips the two special branches and falls through to the generic
        // report below.
        if (!DeviceIdUtil.isNullOrEmpty(name)) {
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.clone().actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(type)
                        .methodName(name)
                        .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(elapsedSeconds())
                        .source(source.getSource())
                        .report();

                // If any put or the tracking call throws, the exception is swallowed; the report
                // above has already been sent either way.
                try {
                    JSONObject params = new JSONObject();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getRequestId());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getPlatform());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getCodeId());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdUtil.mapCodeToName(builder.getType()));
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequest.getAdCode());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getEcpm());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source.getSource());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.isPlayAgain());
                    SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                } catch (Exception e) {
                    return;
                }
                return;
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // In this branch extra becomes the request id and no param value is set.
                builder.clone().actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(type)
                        .methodName(name)
                        .requestId(extra)
                        .loadSecond(elapsedSeconds())
                        .source(source.getSource())
                        .report();
                return;
            }
        }
        // Any other event is reported with its parameter value unless it is the skipped one
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return;
        }
        builder.clone().actionId(adRequest.getActionId())
                .taskId(adRequest.getTaskId())
                .className(type)
                .methodName(name)
                .paramValue(value)
                .loadSecond(elapsedSeconds())
                .source(source.getSource())
                .report();
    }

}
