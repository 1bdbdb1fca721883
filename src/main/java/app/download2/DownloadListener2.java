/*
 * Callbacks used by AdLoader: cumulative byte counts during the download, then one status code per
 * run.
 */
package app.download2;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2 {
    void onProgress(GameInfo.Detail detail, long progress);

    void onResult(GameInfo.Detail detail, int result);
}
