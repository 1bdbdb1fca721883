// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.openalliance.ad.download.app;

import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registry of download listeners and tasks, keyed by package name (I() is the instance). */
public class g {
    private static final g INSTANCE = new g();
    private final Map<String, List<f>> listeners = new ConcurrentHashMap<>();
    private final Map<String, AppDownloadTask> tasks = new ConcurrentHashMap<>();

    public static g I() {
        return INSTANCE;
    }

    /** Registers a listener for the app. */
    public void Code(AppInfo appInfo, f listener) {
        listeners.computeIfAbsent(appInfo.getPackageName(), k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Unregisters a listener of the app. */
    public void V(AppInfo appInfo, f listener) {
        List<f> list = listeners.get(appInfo.getPackageName());
        if (list != null) {
            list.remove(listener);
        }
    }

    /** The download task of the app, or null when none was started. */
    public AppDownloadTask V(AppInfo appInfo) {
        return tasks.get(appInfo.getPackageName());
    }
}
