/*
 * Opens a downloaded package file when a broadcast arrives. It reads a PackageDownload from the
 * intent, builds a path under external storage from fixed segments and the package's pkName, and
 * passes it to DeviceIdUtil.openFile.
 */
package app.platform.runtime.components.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import app.ad.model.PackageDownload;

import u1983.DeviceIdUtil;

import codec.StringDecoder;

public class ApkOpenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PackageDownload packageDownload = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getLabel(5366687373316417973L, true);
        // With no PackageDownload extra, packageDownload is null and reading pkName throws a
        // NullPointerException.
        DeviceIdUtil.openFile(context, new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageDownload.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String getLabel(long l, boolean b) {
        return "";
    }
}
