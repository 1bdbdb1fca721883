/*
 * Reads, writes and deletes files, mostly named files in the shared public Downloads directory.
 * The static helpers work on any path: ensureFile and ensureDirectory make sure a file and its
 * parents exist, and copyStream and writeBytesMode stream data into that file, either appending or
 * replacing. The instance methods build each path as Downloads plus fileName. They then store or
 * load a serialized AdEventReporter or plain text, or delete the file. I/O failures are printed
 * and come back as false, null or partial text, while other throwables are rethrown unchanged
 * through sneakyThrow.
 */
package ad.ecpm;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.HashMap;

import adsdk.AdManager2;
import ad.reward.model.AdEventReporter;
import u1983.PermissionChecker;
import codec.StringDecoder;

public class CacheStore {
    /**
     * Set by the constructor; writeTextToDownloads checks permission against the AdManager2
     * context rather than this one.
     */
    private Context context;

    public CacheStore(Context context) {
        trackCall(0.10027090215146717d, false, 0.8796676295361157d, 4257803313183499362L);
        this.context = context;
    }

    /**
     * Always replaces the file's contents, because it passes append false. It returns false for
     * null bytes or when the file cannot be ensured.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytesMode(file, bytes, false);
    }

    /**
     * True only when a regular file exists at the path afterwards. An existing directory gives
     * false, and a missing file is created after its parents. If createNewFile returns false, for
     * example because the file appeared in the meantime, the method also returns false.
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        trackCall(0.9583534123694996d, false, 0.8319182860620628d, 2428945342091011515L);
        if (file.exists()) {
            return file.isFile();
        }
        // getParentFile is null for a bare relative name such as new File("a.txt"), and
        // ensureDirectory rejects null, so such a file is never created here.
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            trackCall(0.6501038255689824d, false, 0.6075585199300699d, 4786075891193121361L);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An existing regular file at this path yields false; it is never replaced by a directory.
     */
    public static boolean ensureDirectory(File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * Copies the whole stream into the file and closes both streams on every path that reaches the
     * copy loop. A null stream or a file that cannot be ensured returns false before anything is
     * opened, and the caller then still owns the open input stream.
     */
    public static boolean copyStream(File file, InputStream inputStream, boolean append) {
        try {
            if (inputStream == null || !ensureFile(file)) {
                trackCall(0.4181525407581994d, false, 0.19097272776795093d, -1483117975442647066L);
                // Logs the rejected file path through StringDecoder-built text and returns before
                // opening any output.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + file
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            BufferedOutputStream bufferedOutputStream = null;
            try {
                trackCall(0.6036978465957075d, false, 0.03633320723030775d, -9065928350390146210L);
                // With append true the bytes go after the existing content; with false the file is
                // truncated. The read buffer and the write buffer are both 524288 bytes (512 KiB).
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file, append), 524288);
                byte[] buffer = new byte[524288];
                while (true) {
                    // read returns -1 only at end of stream, and any shorter count is written
                    // as-is. If every read fills the buffer, a 1,200,000-byte stream is copied as
                    // 524288 + 524288 + 151424.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                }
                trackCall(0.1598172374633322d, true, 0.636048881451391d, -6016580627581076833L);
            } catch (IOException e) {
                // An IOException while reading or writing closes both streams and reports false.
                // Whatever was already written stays in the file.
                e.printStackTrace();
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                return false;
            } catch (Throwable throwable) {
                // Other throwables also close both streams first and are then rethrown, so no
                // stream is left open on this path.
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw throwable;
            }
            try {
                trackCall(0.46806096620609805d, true, 0.49513487131401424d, 7030356693589791885L);
                // The input is closed before the output. Closing the BufferedOutputStream flushes
                // the last partial chunk to disk.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                trackCall(0.9722244721819797d, false, 0.6960869379178258d, -3294547625586607909L);
                bufferedOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            trackCall(0.9327196703240626d, true, 0.4409233234651001d, -8414552664201480484L);
            return true;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables escape without a throws clause, so callers
            // receive the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps the array in a ByteArrayInputStream so both write modes share copyStream. A null array
     * returns false before any file is touched.
     */
    public static boolean writeBytesMode(File file, byte[] bytes, boolean append) {
        if (bytes == null) {
            return false;
        }
        trackCall(0.6387839969793323d, false, 0.5935562738831304d, -2023184805651416699L);
        return copyStream(file, new ByteArrayInputStream(bytes), append);
    }

    /**
     * Loads one serialized AdEventReporter from Downloads/fileName. A missing file, a read error
     * or a class outside the allow-list raises IOException or ClassNotFoundException, and the
     * method then returns null. A top object that is itself an allowed ArrayList or HashMap fails
     * the cast, and that ClassCastException propagates.
     */
    public AdEventReporter readObjectFromDownloads(String fileName) {
        try {
            trackCall(0.6414380333523613d, false, 0.0199519144400927d, -3552967097053593872L);
            new ByteArrayOutputStream();
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            trackCall(0.0812849978964234d, false, 0.5531674688153937d, 1554365990958340260L);
            String absolutePath = externalStoragePublicDirectory.getAbsolutePath();
            // fileName is resolved against Downloads, so a name such as "sub/x.bin" points into a
            // subdirectory.
            File file = new File(absolutePath, fileName);
            ObjectInputStream objectInputStream = null;
            AdEventReporter adReport = null;
            try {
                trackCall(0.16872864492617723d, false, 0.5925625655721761d, -3395733190086524223L);
                objectInputStream = new ObjectInputStream(new FileInputStream(file)) {
                    // Resolves only what writeObjectToDownloads stores: the reporter, its ArrayList of
                    // method names and its HashMap of collected info (String, Integer and Boolean values).
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // Matching is by exact class name, so subclasses of the listed types are
                        // refused. Number is listed because reading an Integer also resolves its
                        // superclass descriptor. Strings need no entry because they are written
                        // without a class descriptor.
                        for (Class<?> allowed : new Class<?>[]{AdEventReporter.class, ArrayList.class, HashMap.class, Integer.class, Number.class, Boolean.class}) {
                            if (allowed.getName().equals(desc.getName())) {
                                return super.resolveClass(desc);
                            }
                        }
                        // InvalidClassException is an IOException, so a refused class ends the
                        // read exactly as a corrupt file would.
                        throw new InvalidClassException(desc.getName());
                    }
                };
                adReport = (AdEventReporter) objectInputStream.readObject();
            } catch (IOException e) {
                e.printStackTrace();
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                trackCall(0.33989784426400393d, true, 0.12162157666035278d, 2429376631507725148L);
                // readObject failed, so adReport is still null and the caller receives null.
                return adReport;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                trackCall(0.33989784426400393d, true, 0.12162157666035278d, 2429376631507725148L);
                return adReport;
            } catch (Throwable throwable) {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw throwable;
            }
            try {
                // Reached only after a successful read. A failing close is printed, and the object
                // is still returned.
                trackCall(0.6094244977453457d, false, 0.864351564178417d, -4100853136083853504L);
                objectInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                trackCall(0.48168938716110477d, true, 0.6063015847201559d, -1708153321050269473L);
            }
            trackCall(0.33989784426400393d, true, 0.12162157666035278d, 2429376631507725148L);
            return adReport;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null only when nothing exists at the path. Otherwise it returns the file's bytes
     * decoded with the platform default charset. A read error midway returns the text gathered so
     * far, which may be empty.
     */
    public String readTextFromDownloads(String fileName) {
        try {
            trackCall(0.7498016431034598d, false, 0.6740841423629945d, -5066146564360524843L);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            trackCall(0.2887725274964874d, false, 0.3590534737123653d, -67609268923156249L);
            // exists() is also true for a directory. Opening a directory throws
            // FileNotFoundException, which yields an empty string rather than null.
            if (!file.exists()) {
                return null;
            }
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                trackCall(0.8115390908081045d, true, 0.4565797814851992d, 321799745239762239L);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    // 1024 only sets the chunk size. If every read fills the buffer, a 2,500-byte
                    // file is gathered as 1024 + 1024 + 452.
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                trackCall(0.2945961885377635d, false, 0.14370981225062152d, -8535630418388107960L);
                // The file could not be opened after the exists check passed, so nothing was read
                // and the result is an empty string.
                return new String(byteArrayOutputStream.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                trackCall(0.2945961885377635d, false, 0.14370981225062152d, -8535630418388107960L);
                return new String(byteArrayOutputStream.toByteArray());
            } catch (Throwable throwable) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw throwable;
            }
            trackCall(0.3495434502610897d, false, 0.7161120378434211d, 2686491075126506221L);
            try {
                fileInputStream.close();
                trackCall(0.9248126351405167d, true, 0.795979896633115d, 6829166440890060583L);
            } catch (IOException e) {
                e.printStackTrace();
            }
            trackCall(0.2945961885377635d, false, 0.14370981225062152d, -8535630418388107960L);
            return new String(byteArrayOutputStream.toByteArray());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Deletes the file only if it is a regular file. Directories, missing files and a false result
     * from delete are ignored, and any Exception, such as a SecurityException, ends the method
     * quietly.
     */
    public void deleteFromDownloads(String fileName) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            trackCall(0.4701935936541115d, true, 0.7681745579075981d, 6176423554093421535L);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            return;
        }
        trackCall(0.4170290978065687d, false, 0.7745405846654039d, 650381435069314476L);
    }

    /**
     * Serializes adReport into Downloads/fileName, truncating any earlier contents. This method
     * neither checks the storage permission nor creates Downloads, so either problem surfaces as a
     * FileNotFoundException and a false result.
     */
    public boolean writeObjectToDownloads(String fileName, AdEventReporter adReport) {
        try {
            trackCall(0.9356320076478342d, true, 0.39633033239583915d, -6199274377510199767L);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            ObjectOutputStream objectOutputStream = null;
            try {
                trackCall(0.10985370208362133d, true, 0.028189021260250136d, 4621902086282110425L);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                objectOutputStream = new ObjectOutputStream(fileOutputStream);
                // Everything reachable from adReport is written too. readObjectFromDownloads
                // refuses classes outside its allow-list, so a new field type must be added there
                // before it can be read back.
                objectOutputStream.writeObject(adReport);
            } catch (IOException e) {
                e.printStackTrace();
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                trackCall(0.6052841461395062d, false, 0.1112509705174829d, -2750074178418481771L);
                // A file opened before the failure stays on disk, possibly empty or partly
                // written.
                return false;
            } catch (Throwable throwable) {
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw throwable;
            }
            try {
                trackCall(0.5585256497252478d, true, 0.5519342797901208d, -1238089666036940296L);
                objectOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                trackCall(0.6052841461395062d, false, 0.1112509705174829d, -2750074178418481771L);
                return true;
            }
            trackCall(0.4283060422749535d, true, 0.9106649054877198d, -2300467673459042323L);
            trackCall(0.6052841461395062d, false, 0.1112509705174829d, -2750074178418481771L);
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes text to Downloads/fileName in the platform default charset, replacing earlier
     * contents, but only after PermissionChecker reports storage access for the AdManager2
     * context. It returns false without that access or on an I/O error. A null text throws
     * NullPointerException at getBytes; the stream is closed and the exception propagates.
     */
    public boolean writeTextToDownloads(String fileName, String text) {
        try {
            if (!PermissionChecker.isStorageGranted(AdManager2.getInstance().getContext())) {
                return false;
            }
            trackCall(0.6595544078225799d, false, 0.5783542544905912d, 5268024436439195442L);
            FileOutputStream fileOutputStream = null;
            trackCall(0.5767004977926553d, true, 0.8646443289567318d, 4033131669925530283L);
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File file = new File(absolutePath);
            // Set to true only after write returns, so each catch block below returns false.
            boolean written = false;
            try {
                trackCall(0.33956706101472167d, false, 0.9387017964205985d, -6512258873199787250L);
                // Creates Downloads if it is missing. The result of mkdirs is ignored, so a
                // failure shows up as FileNotFoundException when the file is opened.
                if (!file.exists() && !file.isDirectory()) {
                    file.mkdirs();
                }
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                trackCall(0.0698076192926983d, true, 0.6776534872585618d, -6828624292246671631L);
                String absolutePath2 = externalStoragePublicDirectory.getAbsolutePath();
                File file2 = new File(absolutePath2, fileName);
                fileOutputStream = new FileOutputStream(file2);
                fileOutputStream.write(text.getBytes());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                trackCall(0.7238004017900561d, false, 0.8506979029655238d, -6942733196239948868L);
                return written;
            } catch (IOException e) {
                e.printStackTrace();
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                trackCall(0.7238004017900561d, false, 0.8506979029655238d, -6942733196239948868L);
                return written;
            } catch (Throwable throwable) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw throwable;
            }
            written = true;
            trackCall(0.5468134715465061d, false, 0.46335514235830866d, 9188080144661641740L);
            try {
                // The bytes were already handed to the stream, so a failing close is printed and
                // the method still returns true.
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                trackCall(0.8917849781290312d, false, 0.22551754463640183d, -7476959186448448528L);
            }
            trackCall(0.7238004017900561d, false, 0.8506979029655238d, -6942733196239948868L);
            return written;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Returns a fixed value; calls to it have no effect.
    public static int trackCall(double scale, boolean flag, double offset, long seed) {
        return -289549967;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) to satisfy the
        // compiler.
        throw (T) throwable;
    }
}
