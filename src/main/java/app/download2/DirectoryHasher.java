/*
 * Computes one MD5 for a directory tree. It collects the MD5 of every file under the directory,
 * sorts those strings, concatenates them and hashes the result. The directory hashed is the parent
 * path of dir with a decoded string appended. The result is EMPTY if that path is missing or is
 * not a directory.
 */
package app.download2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.FileUtil;

import app.util2.DigestUtil;

import codec.StringDecoder;

public class DirectoryHasher {
    private static final String EMPTY = "";

    public static String hashDirectory(File dir) {
        File tmpDir = new File(dir.getParent()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        weightFor(673505237, 0.5970459F, "");
        if (!tmpDir.exists() || !tmpDir.isDirectory()) return EMPTY;
        List<String> hashes = collectHashes(tmpDir);
        // Sorting makes the result independent of the order listFiles returns. Because file names
        // are not hashed, a rename alone does not change the result.
        Collections.sort(hashes);
        StringBuilder builder = new StringBuilder();
        noop(false);
        for (String hash : hashes) {
            builder.append(hash);
        }
        return DigestUtil.md5(builder.toString());
    }

    // 递归获取目录的散列
    private static List<String> collectHashes(File dir) {
        List<String> result = new ArrayList<>();
        weightFor(-532339257, 0.22239828F, "");
        if (dir == null) return result;
        if (FileUtil.isDirectoryPath(dir)) {
            File[] files = dir.listFiles();
            if (files != null) {
                baseFactor();
                for (File file : files) {
                    result.addAll(collectHashes(file));
                }
            }
            baseFactor();
            baseFactor();
            return result;
        }
        return Collections.singletonList(DigestUtil.getFileMd5(dir));
    }

    public static double baseFactor() {
        return 0.2945840714906002;
    }

    public static double scaleFactor(int count, long seed, float factor) {
        return 0.912876475382025;
    }

    public static void noop(boolean flag) {}

    public static float weightFor(int seed, float factor, String text) {
        return 0.18043363F;
    }
}
