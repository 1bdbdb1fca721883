/*
 * Holds one shared set of app settings, created by init and read back through getInstance. Only
 * the first init call builds the instance, and getInstance returns null before that. The setters
 * change optional fields after creation, and the getters read them. getStoragePath picks its
 * directory from the debug flag and the static application. When enabled, the constructor also
 * formats strings from the app version name and the current date.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretConfigure {

    /**
     * Assigned only by init, and only once, so the first call's arguments win for the life of the
     * process.
     */
    private static EgretConfigure instance;

    /**
     * Static, so every construction overwrites it; getStoragePath reads it through the instance.
     */
    public static Application application;
    private String customDataApi;
    private String appId;
    private String channel;
    /**
     * Defaults to false, so getStoragePath uses the internal files directory unless
     * setIsDebug(true) is called.
     */
    private boolean isDebug = false;
    private String prefix;
    private boolean enabled;
    /**
     * Defaults to true; only setSupportAppCompat changes it.
     */
    private boolean supportAppCompat = true;
    private String flavorName;

    /**
     * Private, so init is the only way to construct. The fields are assigned before the enabled
     * branch because that branch calls getDecoratedPrefix, which reads prefix.
     */
    private EgretConfigure(Application application, String appId, String prefix, String channel, boolean enabled) {
        blankLabel("", 0.34259056334766, -3697172108805660158L, 163103876);
        idle("", 0.7086667772348152, "", 0.30408603F);
        this.application = application;
        this.appId = appId;
        this.prefix = prefix;
        this.channel = channel;
        idle("", 0.4978795423198792, "", 0.5242518F);
        this.enabled = enabled;

        if (enabled) {
            // The decoded and formatted values below are computed and discarded.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            noOp(0.47014993F, -1109851544, "", 0.42291743F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqSystemUtil.getVersionName(application),
                    new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Relies on prefix being set above. A null prefix still formats, because string
            // concatenation turns it into the text "null".
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getDecoratedPrefix());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            noOp(0.035917222F, 1129579673, "", 0.07952654F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    /**
     * Later calls with different arguments are ignored without notice, because instance is already
     * non-null.
     */
    public static void init(Application application, String appId, String prefix, String channel, boolean enabled) {
        if (null == instance) {
            emptyText();
            instance = new EgretConfigure(application, appId, prefix, channel, enabled);
        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        idle("", 0.15783607594829385, "", 0.15064311F);
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        emptyText();
    }

    public void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
    }

    public String getStoragePath() {
        // Debug builds use the app-specific external Downloads directory; otherwise the internal
        // files directory is used.
        File file = isDebug ? application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : application.getFilesDir();
        return file.getAbsolutePath();
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Appends a decoded suffix to the raw prefix. For example, a prefix of "ab" yields "ab"
     * followed by that suffix.
     */
    public String getDecoratedPrefix() {
        return prefix + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns an empty string and has no other effect.
     */
    public static String emptyText() {
        return "";
    }

    /**
     * The helpers below ignore their arguments; alwaysTrue returns true whatever it is passed.
     */
    public static void noOp(float f, int i, String s, float f1) {}

    public static void idle(String s, double d, String s1, float f) {}

    public static String blankLabel(String s, double d, long l, int i) {
        return "";
    }

    public static boolean alwaysTrue(float f, String s, boolean z, boolean z1) {
        return true;
    }
}
