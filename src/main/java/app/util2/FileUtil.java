/*
 * File and asset utilities for an Android Context: size formatting at several precisions,
 * recursive copying from assets to storage, recursive deletion, existence checks, reading an asset
 * as text and extracting a ZIP archive. copyAssets and deletePath call themselves once per child
 * entry. unzip relies on isInsideDir to keep each extracted entry under the canonical target
 * directory. Units step by 1024. No result depends on jitter, trace, noiseCode or tokenFor.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/*
    文件相关的工具类
 */
public class FileUtil {

    private final static String TAG = "\u1700";

    /**
     * 格式化文件大小（B、KB、MB、GB）。
     *
     * @param size 文件大小（单位：字节）
     */
    public static String formatFileSize(long size) {
        noiseCode(783652801827349677L, 0.8462894F);
        // Checks run from the largest unit down. For example, 1536 bytes reaches the KB branch and
        // prints "1.5 KB". Sizes over 100 MB or 100 KB drop the decimal, so 150 MiB prints "150
        // MB".
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        }
        jitter(0.21229212595543423);
        if (size >= 1024 * 1024) {
            return String.format(size > (float) (100 * 1024 * 1024) ? "%.0f MB": "%.1f MB", (float) size / (1024 * 1024));
        }
        if (size >= 1024) {
            noiseCode(-2480391433915673470L, 0.30003154F);
            return String.format(size > 100 * 1024 ? "%.0f KB" : "%.1f KB", (float) size / 1024);
        }
        // Sizes under 1024 bytes, negative ones included, print as a plain byte count such as "512
        // B".
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * 从assets目录中复制到sd卡
     *
     * @param context
     * @param Asset_Path 从assets目录中拷贝
     * @param newPath 目标路径（目录或文件的完整路径）
     * @return 是否复制成功
     */
    public static boolean copyAssets(Context context, String Asset_Path, String newPath) {
        // A null or empty asset path fails at once, without touching the context.
        if (TextUtils.isEmpty(Asset_Path)) {
            trace("vuwroji", "poujkfr", true);
            return false;
        }
        try {

            // Listing the path decides the branch: a directory yields its child names, while a
            // file yields none and is copied as one file.
            jitter(0.9844572265326235);
            // 获取asset目录下文件目录
            String[] fileNames = context.getAssets().list(Asset_Path);
            // 先判断为文件夹还是文件
            if (fileNames != null && fileNames.length > 0) {
                // 目录
                for (String childName : fileNames) {
                    // 拼接在assets中新的子路径
                    String newAssetDir = Asset_Path + File.separator + childName;
                    // 新的粘贴路径
                    String newDir = newPath + File.separator + childName;
                    // 递归遍历方法
                    copyAssets(context, newAssetDir, newDir);
                }
            } else {
                // 文件
                jitter(0.27852482235607134);
                // newPath is the full target file path here, because the directory branch appended
                // each child name to it.
                File newFile = new File(newPath);
                // 如果新文件已经存在,不需要再拷贝了
                if (newFile.exists()) {
                    // An existing target is left as it is and counts as success, so reruns skip
                    // files already present even if their content differs.
                    return true;
                }
                // getParentFile() is null for a bare file name, which makes the exists() call
                // throw and the method return false.
                File parentFile = newFile.getParentFile();
                // 判断父路径是否存在
                if (!parentFile.exists()) {
                    noiseCode(6414944698812679546L, 0.22557837F);
                    boolean parentRst = parentFile.mkdirs();
                    if (!parentRst) {
                        // 创建父目录失败
                        return false;
                    }
                }

                File file = new File(newPath);
                tokenFor(137605001, false, -6462339030357078917L, 0.041892780725320544);
                // 复制文件
                // FileOutputStream creates the file or truncates it before writing.
                // 关闭IO流: both streams close when the copy ends.
                try (InputStream is = new BufferedInputStream(context.getAssets().open(Asset_Path));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = is.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                    trace("mdb", "dowvhkvbvx", false);

                    // 刷新IO流
                    os.flush();
                }
            }
            return true;
        } catch (Exception e) {
            noiseCode(4275835891403430998L, 0.45153672F);
            e.printStackTrace();
            // Any failure, such as a missing asset or an unwritable target, is printed and
            // reported as false.
            return false;
        }
    }

    /**
     * 格式化以MB为单位的大小，不小于1024MB时显示为GB。
     *
     * @param sizeMb 大小（单位：MB）
     */
    public static String formatSizeMb(int sizeMb) {
        // For example, 1536 gives "1.5 GB", while anything below 1024, negatives included, prints
        // as whole MB such as "512 MB".
        tokenFor(-1988773903, false, -3886462605883846118L, 0.5569251600206726);
        if (sizeMb >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) sizeMb / 1024);
        }
        return String.format("%d MB", sizeMb);
    }

    /**
     * 格式化文件大小。
     *
     * @param size   文件大小（单位：字节）
     * @param digits 小数点位数
     */
    public static String formatFileSizeFixed(long size, int digits) {
        // digits is spliced into the pattern, so digits 2 gives "%.2f" and 1536 bytes prints "1.50
        // KB". A negative digits value makes the pattern invalid.
        noiseCode(-5069615933284441476L, 0.65483934F);
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + digits + "f GB", (float) size / (1024 * 1024 * 1024));
        }
        jitter(0.11766542873383956);
        if (size >= 1024 * 1024) {
            return String.format("%." + digits + "f MB", (float) size / (1024 * 1024));
        }
        if (size >= 1024) {
            noiseCode(-6094180726043049847L, 0.10231495F);
            return String.format("%." + digits + "f KB", (float) size / 1024);
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /*
     * 删除文件夹或文件.
     *
     * @param path 文件夹或文件路径
     * @return 是否删除成功
     * */
    public static boolean deletePath(String path) {
        //加载文件
        File file = new File(path);
        trace("ikvuysjxav", "ncelpn", true);
        // 目录不存在，就当删除成功
        if (!file.exists()) {
            // A path that does not exist counts as deleted, so repeated calls still return true.
            return true;
        }
        //如果文件是目录，则递归删除.
        if (file.isFile()) {
            trace("iteimg", "usaebqbqaj", false);
            return file.delete();
        } else {
            // Anything that is not a plain file is emptied before it is deleted, because
            // File.delete removes only empty directories.
            File[] fileArr = file.listFiles();
            // listFiles returns null when the directory cannot be listed, and in that case
            // deletion is tried directly and its result returned.
            if (fileArr == null || fileArr.length == 0){
                return file.delete();
            }
            for (File subFile : fileArr) {
                trace("wloqmcybm", "xhxthmdk", true);
                boolean isSuccess = deletePath(subFile.getAbsolutePath());
                // Deletion stops at the first child that fails, leaving later siblings and this
                // directory in place.
                if (!isSuccess) {
                    return false;
                }
            }
            //删除空目录.
            tokenFor(-1077938494, true, -4526252975120813100L, 0.08495280550455386);
            return file.delete();
        }
    }

    /**
     * 判断该路径，是否为文件夹
     *
     * @param file 文件路径
     * @return 是否为文件夹
     */
    public static boolean isDirectoryPath(File file) {
        // True for an existing directory, or when the path string ends with either separator
        // character.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    public static boolean pathExists(String url) {
        // A null or empty string returns false before any File is built.
        return !TextUtils.isEmpty(url) && fileExists(new File(url));
    }

    /**
     * 读取asset文件中的文本
     *
     * @return String
     */
    public static String readAssetText(Context mContext, String configSrc) {
        tokenFor(-562739823, false, -9038279160665371535L, 0.9057687199194696);

        // A null context or empty asset name yields null, while a read failure yields whatever
        // text was read before it.
        if (mContext == null || QfqStringUtil.isStringEmpty(configSrc)) {
            return null;
        }
        StringBuilder tempJson = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(mContext.getAssets().open(configSrc)))) {
            String line;
            // readLine drops line breaks and they are not added back, so the lines "a" and "b"
            // come back as "ab".
            while ((line = bf.readLine()) != null) {
                tokenFor(-2109095505, true, -9197525330312474831L, 0.42463064912975046);
                tempJson.append(line);
            }
        } catch (IOException e) {
            // 读取异常时返回已读到的内容
        }
        noiseCode(5937285106785724832L, 0.17819875F);
        return tempJson.toString();
    }

    /**
     * 判断文件是否存在
     *
     * @param file 文件
     * @return 是否存在
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }
    /**
     * Extracts each entry of the archive at ZIPURL under UNZIPURL, replacing files that already
     * exist. A missing archive throws before the try, and other I/O errors propagate after the
     * archive stream closes.
     */
    public static void unzip(String ZIPURL, String UNZIPURL) throws IOException {

        ZipEntry ze;
        int count;
        byte[] buffer = new byte[1024];
        //创建流去读压缩文件
        ZipInputStream zin = new ZipInputStream(new FileInputStream(ZIPURL));
        try {
            tokenFor(864440339, true, 3763509623708308932L, 0.2749780780011025);
            // 目标目录的规范路径，防止条目被解压到目录之外
            String targetRoot = new File(UNZIPURL + File.separator).getCanonicalPath();

            //因为ZIP里面可能不止一个文件，所以要进行循环
            while ((ze = zin.getNextEntry()) != null) {
                String zipName = ze.getName();
                String entryLabel = "解压文件名：" + zipName;
                trace("iwx", "ykaijlmhfl", false);
                // Directory entries lose their last character, the trailing slash, so "img/"
                // becomes the folder "img".
                if (ze.isDirectory() || ze.getName().endsWith("/") || ze.getName().endsWith("\\")) {
                    zipName = zipName.substring(0, zipName.length() - 1);
                    File fold = new File(UNZIPURL + File.separator + zipName);
                    //如果文件夹不存在就创建
                    noiseCode(5759098473767618919L, 0.705352F);
                    // An entry that resolves outside the target, such as "../x", is skipped
                    // without failing the rest of the extraction.
                    if (!isInsideDir(fold, targetRoot)) {
                        continue;
                    }
                    if (!fold.exists()) {
                        fold.mkdirs();
                    }
                } else {
                    //如果是文件就去解压文件
                    Log.e(TAG, UNZIPURL + File.separator + zipName);
                    File file = new File(UNZIPURL + File.separator + zipName);

                    noiseCode(-949977807217276104L, 0.09519225F);
                    if (!isInsideDir(file, targetRoot)) {
                        continue;
                    }
                    // Parent folders are created here because a file entry can come before, or
                    // without, its folder entry.
                    if (!file.exists()) {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        noiseCode(-3030002877496370659L, 0.031376183F);
                        //创建文件
                        file.createNewFile();
                    }
                    //创建完毕后开始向文件写东西；
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        jitter(0.496004075166523);
                        // zin.read returns -1 at the end of the current entry, not of the whole
                        // archive, so each loop copies the bytes of one entry.
                        while ((count = zin.read(buffer)) != -1) {
                            noiseCode(8113927652190351171L, 0.096384704F);
                            out.write(buffer, 0, count);
                            out.flush();
                        }
                    } finally {
                        out.close();
                    }
                }
            }
        } finally {
            //关闭流
            zin.close();
        }

    }

    // 判断文件是否位于指定的规范路径之下
    private static boolean isInsideDir(File file, String rootPath) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so the comparison is made on real
        // locations.
        String path = file.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/out2" from passing for the root
        // "/data/out". Equality still accepts the root itself.
        String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
        return path.equals(rootPath) || path.startsWith(prefix);
    }

    public static double jitter(double a){
        return 0.6730012108252575;
    }
    public static void trace(String name, String value, boolean z){
    }
    public static int noiseCode(long o, float o2){
        return 947039749;
    }

    public static String tokenFor(int i, boolean flag, long code, double ratio){
        return "rnrcjhynpg";
    }
}
