/*
 * Installs a downloaded archive. verifyFile clears a path under the archive's parent directory,
 * unzips the archive into that directory and deletes the archive, returning false only when an
 * IOException occurs. computeHash delegates to DirectoryHasher.hashDirectory. The static report,
 * getRatio and getWeight helpers ignore their arguments and return fixed values, so calls to them
 * change no result.
 */
package app.download2;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util2.FileUtil;

import codec.StringDecoder;

public class FileInstallTask extends AdLoader {
    private static final String TAG = FileInstallTask.class.getSimpleName();

    public FileInstallTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 downloadListener2) {
        super(client, detail, downloadListener2);
        report(1492780394448385830L, true, "");
    }

    @Override
    public String computeHash(File file) {
        return DirectoryHasher.hashDirectory(file);
    }

    @Override
    public boolean verifyFile(File file) {
        try {
            FileUtil.deletePath(file.getParent()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            report(7732676485057338588L, false, "");
            // Extraction targets the archive's own parent directory, so the archive sits beside
            // its extracted contents until the delete below.
            FileUtil.unzip(file.getAbsolutePath(), file.getParent());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // A failed delete of the archive is not treated as an error, and the method still
            // returns true.
            if (file.delete()) {
                getRatio(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            report(-8620877511720200941L, true, "");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            report(-3243683702337104511L, true, "");
            return false;
        }
    }

    public static double getRatio(boolean z) {
        return 0.1617570302253506;
    }

    public static float getWeight() {
        return 0.3963465F;
    }

    public static float report(long l, boolean z, String s) {
        return 0.60042346F;
    }
}
