/*
 * Drives the download guide on the main thread. startDelayedGuide starts a single chain of delayed
 * posts. Each showGuide step rechecks the live config and the count stored in PrefsStore, opens
 * one page and, if an interval is set, posts the next step. The count persists across launches,
 * while the started flag lives only as long as the process. A restarted app therefore waits
 * autoTime again, but stops once the stored count reaches ejectCount.
 */
package ad.launch;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import ad.ecpm.PageLauncher;
import ad.ecpm.PrefsStore;
import ad.reward.model.AdConfig3;
import ad.reward.model.AppConfig;
import adsdk.AdManager2;
import u1983.DeviceIdUtil;

/**
 * Download guide from the server config (template.download): once the config has arrived it waits
 * autoTime seconds, then opens the page of the first listed app that is not installed; this is
 * repeated every interval seconds until ejectCount guides were shown on this device.
 */
public class GuideManager {

    /**
     * Stored count of guides opened on this device, kept in ad_prefs.
     */
    private static final String KEY_SHOWN = "guide_shown_count";

    private static volatile GuideManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by the synchronized start method, so a second call never starts another chain.
     */
    private boolean started;

    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    public synchronized void startDelayedGuide(Application application) {
        AppConfig.Download download = getDownload();
        // If the config has not arrived or the guide is off, started stays false, so a later call
        // can still begin the chain.
        if (started || application == null || download == null || !download.isOnoff()) {
            return;
        }
        started = true;
        schedule(application, download.getAutoTime());
    }

    /**
     * A negative delay runs at once; 5 seconds becomes a 5000 ms post on the main looper.
     */
    private void schedule(final Application application, int delaySeconds) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuide(application);
            }
        }, Math.max(0, delaySeconds) * 1000L);
    }

    private void showGuide(Application application) {
        // The config is read again at run time, so a guide switched off or a config cleared in the
        // meantime ends the chain.
        AppConfig.Download download = getDownload();
        if (download == null || !download.isOnoff()) {
            return;
        }
        int shown = PrefsStore.getInt(application, KEY_SHOWN, 0);
        // With ejectCount 0, nothing is ever shown.
        if (shown >= download.getEjectCount()) {
            return;
        }
        List<AppConfig.GuideInfo> list = download.getList();
        if (list == null) {
            return;
        }
        // The first entry with a url whose package is not installed wins. When every entry is
        // skipped, no count is spent and no further step is posted.
        for (AppConfig.GuideInfo info : list) {
            if (info == null || DeviceIdUtil.isNullOrEmpty(info.getUrl())
                    || DeviceIdUtil.isPackageInstalled(application, info.getPackageName())) {
                continue;
            }
            PageLauncher.launch(application, info.getUrl());
            PrefsStore.putValue(application, KEY_SHOWN, shown + 1);
            // Without a positive interval, only one guide is shown per process.
            if (download.getInterval() > 0) {
                schedule(application, download.getInterval());
            }
            return;
        }
    }

    private static AppConfig.Download getDownload() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config == null || config.getTemplate() == null) {
            return null;
        }
        return config.getTemplate().getDownload();
    }
}
