/*
 * Reports free bytes on the data partition and in the app's external downloads directory using
 * StatFs block counts. The external query runs only when the storage state equals a string from
 * StringDecoder.
 */
package app.util3;

import codec.StringDecoder;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 空间信息Utils
 */
public class StorageUtils {
    /**
     * 获取数据目录剩余空间
     */
    public static long getAvailableDataBytes() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both counts are held as long before multiplying, so 1,000,000 blocks of 4096 bytes gives
        // 4,096,000,000 without int overflow.
        return availableBlocks * blockSize;
    }
    /**
     * 检查外部存储状态
     */
    public static boolean checkExternalStorageState() {
        return Environment.getExternalStorageState()
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * 获取外部存储的剩余空间
     */
    public static long getAvailableExternalBytes(Context context) {
        if (checkExternalStorageState()) {
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        }
        // -1 signals that external storage was not in the expected state, which a real free size
        // can never be.
        return -1;
    }
}
