/*
 * Opens a local file in another app through an intent with a decoded action, and checks whether a
 * package is installed. On Android N and later, the file is shared as a FileProvider content URI
 * whose authority is the package name plus a decoded suffix, with read permission granted. Earlier
 * versions build the URI by adding a decoded scheme before the path. Both methods catch every
 * exception, print it, and return false.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import codec.StringDecoder;

public class FileOpener {
    public static boolean openFile(Activity activity, String filePath, int request_file_open) {
        try {
            File file = new File(filePath);
            getCode();
            // File.length() returns 0 for a missing file, so an empty, missing or non-regular file
            // returns false here without throwing.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }

            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-115, -76}));
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getCode();
                String providerName = activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                // getUriForFile throws when the file lies outside the paths configured for this
                // authority. The catch below turns that into false.
                fileUri = FileProvider.getUriForFile(activity, providerName, file);
                // Without this grant, the receiving app cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                String scheme = StringDecoder.decode(new byte[]{}, new byte[]{});
                fileUri = Uri.parse(scheme + filePath);
            }

            getCode();
            String mimeType = StringDecoder.decode(new byte[]{}, new byte[]{});
            intent.setDataAndType(fileUri, mimeType);
            // true means only that the intent was started. If no activity matches,
            // ActivityNotFoundException is caught and false is returned.
            activity.startActivityForResult(intent, request_file_open);
            return true;
        } catch (Exception ex) {
            getCode();
            ex.printStackTrace();
        }

        return false;
    }

    public static int getCode() {
        return -140916851;
    }

    /**
     * For a package that is not installed, getPackageInfo throws NameNotFoundException and the
     * method returns false. Only whether the call succeeds matters.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception ex) {
            getCode();
            ex.printStackTrace();
        }

        return false;
    }
}
