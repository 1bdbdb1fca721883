// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.openalliance.ad.download;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;

/** Listener of app download / install state. */
public interface f {
    void Code(String packageName);

    void V(String packageName);

    void I(String packageName);

    void V(AppDownloadTask task);

    void Code(AppDownloadTask task);
}
