/*
 * Provides file-system helpers that delete directory trees, either on the caller's thread or on a
 * worker thread, and that extract a zip stream into a directory. unzip creates the target
 * directory and walks the entries in order. It writes each file through a new FileOutputStream and
 * makes directories for directory entries, relying on createDirs and createFile to build any
 * missing parents. Failures become a false result or a log line rather than an exception, apart
 * from Errors, which unzip rethrows after closing its streams.
 */
package fileutil;

import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import log.Logger;
import worker.SafeRunnable;
import worker.WorkerThread;

public class FileUtils {
    /**
     * Returns at once because the delete runs later on WorkerThread, so the caller gets no result
     * and failures only reach the log.
     */
    public static void deleteAsync(final String path) {
        WorkerThread.execute(new SafeRunnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    // Locking on the class makes deletes started through this method run one at a
                    // time, while direct calls to deleteRecursively take no lock.
                    synchronized (FileUtils.class) {
                        FileUtils.deleteRecursively(new File(path));
                    }
                } catch (Throwable th) {
                    Logger.error("SafeRunnable", th.getMessage());
                }
            }
        });
    }

    /**
     * Builds any missing parents first, then returns false rather than throwing when the file
     * already exists; an IOException from createNewFile still reaches the caller.
     */
    private static boolean createFile(File file) throws IOException {
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            createDirs(parentFile);
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * Swallows every Throwable from close, so a cleanup path never replaces the error that led to
     * it.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Deletes depth-first because File.delete cannot remove a non-empty directory. A null
     * listFiles result, as for an unreadable directory, just skips the children, and failed
     * deletes are ignored.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File file2 : listFiles) {
                    deleteRecursively(file2);
                }
            }
        }
        file.delete();
    }

    /**
     * Returns true once every entry has been written, and false on a rejected entry name or on any
     * Exception, in which case files already extracted stay on disk.
     */
    public static boolean unzip(String destDir, InputStream inputStream) {
        File file = new File(destDir);
        FileOutputStream fileOutputStream = null;
        ZipInputStream zipInputStream = null;
        try {
            if (!file.exists()) {
                createDirs(file);
            }
            String destPrefix = file.getAbsolutePath() + "/";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                zipInputStream = new ZipInputStream(inputStream, Charset.forName(""));
            } else {
                zipInputStream = new ZipInputStream(inputStream);
            }
            byte[] buffer = new byte[20480];
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                File file2 = new File(destPrefix + nextEntry.getName());
                // Entries that could escape the target directory abort the whole unzip
                if (nextEntry.getName().contains("..")) {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.flush();
                        } catch (Exception unused) {
                        }
                        closeQuietly(fileOutputStream);
                    }
                    closeQuietly(zipInputStream);
                    return false;
                }
                if (!nextEntry.isDirectory()) {
                    try {
                        if (file2.exists()) {
                            file2.delete();
                        }
                    } catch (Exception unused2) {
                    }
                    createFile(file2);
                    fileOutputStream = new FileOutputStream(file2);
                    while (true) {
                        // Each read asks for at most 4096 bytes, so only the start of the
                        // 20480-byte buffer is used.
                        int read = zipInputStream.read(buffer, 0, 4096);
                        // An empty read is retried once before it counts as a failure
                        if (read == 0) {
                            read = zipInputStream.read(buffer, 0, 4096);
                        }
                        if (read < 0) {
                            closeQuietly(fileOutputStream);
                            break;
                        }
                        // A second empty read throws, and the Exception handler below turns that
                        // into a logged false result.
                        if (read == 0) {
                            closeQuietly(fileOutputStream);
                            throw new IOException("can't read when unzip inputstream");
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                } else {
                    createDirs(file2);
                }
            }
            // fileOutputStream still points at the last entry's stream, which was already closed
            // at end of data; closing a FileOutputStream again has no effect.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                } catch (Exception unused3) {
                }
                closeQuietly(fileOutputStream);
            }
            closeQuietly(zipInputStream);
            return true;
        } catch (Exception e) {
            try {
                Logger.error("vivoAd_FileUtils", e.getMessage());
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                    } catch (Exception unused4) {
                    }
                    closeQuietly(fileOutputStream);
                }
                if (zipInputStream != null) {
                    closeQuietly(zipInputStream);
                }
            }
            return false;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                } catch (Exception unused5) {
                }
                closeQuietly(fileOutputStream);
            }
            if (zipInputStream != null) {
                closeQuietly(zipInputStream);
            }
            throw th;
        }
    }

    /**
     * Pushes each missing ancestor while walking up, then pops so that mkdir runs from the topmost
     * missing directory down. For /a/b/c with only /a present, the stack holds c then b, and mkdir
     * runs on b and then on c. It stops at the first failing mkdir, and an existing path yields
     * true.
     */
    private static boolean createDirs(File file) {
        try {
            Stack stack = new Stack();
            while (true) {
                if (file == null || file.exists()) {
                    break;
                }
                stack.push(file);
                file = file.getParentFile();
            }
            boolean success = true;
            while (stack.size() > 0 && success) {
                success = ((File) stack.pop()).mkdir();
            }
            return success;
        } catch (Exception unused) {
            return false;
        }
    }
}
