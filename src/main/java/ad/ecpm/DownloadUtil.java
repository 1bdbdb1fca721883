/*
 * Hands a file download started from a web page to the system DownloadManager. The file is saved
 * under the public Downloads folder, with a name guessed from the url. Returns the download id, or
 * -1 when nothing was queued.
 */
package ad.ecpm;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * 网页中触发的文件下载，交给系统下载管理器
 */
public class DownloadUtil {

    public static long startDownload(Context context, String url) {
        // -1 covers a null context and any url that is not http or https.
        if (context == null || !URLUtil.isNetworkUrl(url)) {
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, null, null));
        return manager.enqueue(request);
    }
}
