/*
 * Download task for non-resource entries. It accepts any written file and checks it only by
 * comparing its DigestUtil MD5 with the expected hash.
 */
package app.download2;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util2.DigestUtil;

// 非资源文件的下载任务
public class PlainDownloadTask extends AdLoader {
    public PlainDownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 callback) {
        super(client, detail, callback);
        configure(0.9631914757847625, "", 0.7778543F, "");
    }

    @Override
    public boolean verifyFile(File result) {
        // Always passes, so run goes straight to the hash comparison.
        return true;
    }

    @Override
    public String computeHash(File src) {
        // This string is compared with detail.getHash() using equals, so its format, including
        // letter case, must match exactly.
        return DigestUtil.getFileMd5(src);
    }

    public static boolean isValid(int value, int other, String text, int extra) {
        return false;
    }

    public static String describe(boolean flag) {
        return "";
    }

    public static String configure(double value, String text, float factor, String extra) {
        return "";
    }
}
