/*
 * Static Android helpers for an ad layer, covering device and app identity, package queries,
 * clipboard access, a key-prefixed MMKV cache, network classification and opening a downloaded
 * file with an optional install-result callback. The device id path runs getOrCreateDeviceId, then
 * buildDeviceId, then needsNewId, then isInList. It is looked up first in PrefsStore, then in a
 * file under Downloads when the storage check passes, and is built fresh only when both are empty.
 * Three static fields act as lazily filled caches shared by every caller: the SIM channel, the
 * settings id and the parsed asset list. None of these caches is ever cleared. The no-argument
 * marker helpers can be called in any order, and none of them touches state.
 */
package u1983;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import ad.reward.model.AdInfo;
import app.ads.widget.NetErrorView;
import callback.ResultCallback;
import adsdk.AdManager2;
import ad.ecpm.CacheStore;
import ad.ecpm.DeviceInfoBuilder;
import ad.ecpm.PrefsStore;
import ad.ecpm.StatusBarUtil;
import app.launch.JsonUtil;
import codec.StringDecoder;
import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

public class DeviceIdUtil {
    /**
     * Decoded once when the class loads; isInList passes it to CryptoUtils.decrypt as the key for
     * every list entry.
     */
    public static final String cipherKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null means not computed yet; getSimOperatorName stores "" rather than null once it has run,
     * so the operator lookup happens at most once per process even if the SIM changes.
     */
    private static String simChannel;
    /**
     * Null means not read yet; a failed read stores "", so the settings lookup is never retried
     * after the first call.
     */
    private static String androidIdCache = null;
    /**
     * Filled from an asset on the first isInList call; if loading or parsing throws, it stays null
     * and the next call tries again.
     */
    private static List<String> cachedBlockList = null;

    /**
     * Both branches cast the clipboard system service, whose name is decoded at runtime; on API 11
     * and later the text goes in as a plain-text primary clip, and older releases use the legacy
     * setText call.
     */
    public static void copyToClipboard(Activity activity, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            markerText(0.5018463379690093);
            // The clip label is null, so readers such as getClipboardText see only the text of
            // item 0.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ((ClipboardManager) activity.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(text);
        }
    }

    /**
     * No trimming is done, so a string of spaces counts as non-empty; TextUtils.isEmpty gives the
     * same result for these two cases.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.equals("");
    }

    /**
     * Returns at once for a null activity; isIcon takes precedence over bgColor, and bgColor is
     * used only when isIcon is false and it is non-empty.
     */
    public static void setStatusBarStyle(Activity activity, boolean isIcon, String bgColor, boolean isFullScreen) {
        if (activity == null) {
            return;
        }
        markerText(0.705204629577012);
        // isFullScreen chooses between two system UI visibility values, then the window flags are
        // adjusted and the status bar color is set to 0, which is fully transparent in ARGB.
        if (isIcon) {
            if (isFullScreen) {
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            markerBlank(true);
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else if (!isNullOrEmpty(bgColor)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, and
            // nothing here catches it, so callers must pass a valid color string such as
            // "#FFFFFF".
            StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(bgColor), 0);
        }
        markerBlank(false);
    }

    /**
     * Writes two channel values from the AdManager2 singleton under decoded keys; null context or
     * object makes it a no-op.
     */
    public static void putDeviceInfo(Context context, JSONObject jSONObject) {
        if (context == null || jSONObject == null) {
            markerText(0.34370377705363586);
            return;
        }
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAppChannel());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannel());
        } catch (Throwable unused) {
            return;
        }
        markerValue("");
    }

    /**
     * Reflectively loads a class by a decoded name and invokes its static two-String method with
     * key and "" as the fallback; the receiver argument is ignored for a static method.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markerBlank(false);
            return (String) cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class)
                    .invoke(cls, key, "");
        } catch (Exception unused) {
            markerValue("");
            return "";
        }
    }

    /**
     * True when the manufacturer matches a decoded name, ignoring case; otherwise true only when a
     * decoded system property has a non-empty value.
     */
    public static boolean isSpecialVendor() {
        markerLong(0.6529093496442038);
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        boolean propertyEmpty;
        try {
            markerTick(true, false, 0.10455571933035612);
            propertyEmpty = isNullOrEmpty(
                    getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception unused) {
            return false;
        }
        markerLong(0.7640920565447873);
        return !propertyEmpty;
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launcher activity; the
     * resulting startActivity failure is swallowed, along with any other launch error.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception unused) {
        }
        markerValue("");
    }

    /**
     * Appends one line to a file under the public Downloads directory; the file name is decoded at
     * runtime.
     */
    public static void appendToDownloadLog(String line) {
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        markerBlank(false);
        // A failed createNewFile is only printed; the writer below is still attempted, and
        // FileWriter creates the file itself when it can.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                markerText(0.7888749390797741);
                e.printStackTrace();
            }
        }
        try {
            markerText(0.8183108994157128);
            // The second FileWriter argument opens the file in append mode, so earlier lines are
            // kept and each call adds the text plus the platform line separator.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            bufferedWriter.append(line);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
        markerText(0.8039504462833639);
    }

    /**
     * Returns null for a null context or an unknown package; otherwise it returns the manifest
     * versionName, which can itself be null.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            markerText(0.6363471768779932);
            return null;
        }
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            markerTick(true, false, 0.11924051374407996);
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return versionName;
        }
        markerTick(false, true, 0.15483328830924614);
        return versionName;
    }

    /**
     * Keys are stored under a decoded prefix; getCached and removeCached add the same prefix, so
     * all three must change together. A null or empty key is ignored.
     */
    public static void saveCached(String key, String value) {
        if (isNullOrEmpty(key)) {
            return;
        }
        markerText(0.2970688550506091);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * Returns null when the context or key is missing, or when the app has no meta-data bundle; a
     * NameNotFoundException also returns null.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                markerTick(false, true, 0.7149822624341554);
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        // Concatenating with "" turns any bundle value into text, so an integer 5
                        // becomes "5" and an absent key becomes the four-letter string "null"
                        // rather than null.
                        value = "" + applicationInfo.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return value;
            }
            markerText(0.5154596753088609);
            return value;
        }
        markerBlank(true);
        return null;
    }

    /**
     * Reads SDK_INT directly, like getApiLevel.
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * String.matches requires the whole clipboard text to match the decoded pattern, not just a
     * substring; on no match the result is "".
     */
    public static String getClipboardMatch(Context context) {
        String clipboardText = getClipboardText(context);
        markerValue("");
        // getClipboardText returns "" rather than null, so matches is never called on null.
        return clipboardText.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? clipboardText
                : "";
    }

    /**
     * The result is a decoded prefix, then getTimestamp's text, then eight characters from
     * randomString.
     */
    public static String buildSessionId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTimestamp() + randomString();
    }

    /**
     * Returns true only when the raw OAID can seed the device id: the channel is not the decoded
     * excluded one, the id is not in the asset list, and it is non-empty. buildDeviceId hashes the
     * id when this is true and falls back to a time-based value otherwise.
     */
    private static boolean needsNewId(Context context, String oaid) {
        String channel = AdManager2.getInstance().getChannel();
        markerLong(0.8143262510846665);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return false;
        }
        // isInList loads and decrypts the asset list on its first use, so this step can be slow
        // the first time it runs.
        if (isInList(context, oaid)) {
            return false;
        }
        if (!TextUtils.isEmpty(oaid)) {
            markerValue("");
            // An id made only of '-' and '0' counts as unset
            for (char c : oaid.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        markerLong(0.5055150396103565);
        return false;
    }

    /**
     * Reads a decoded key from Settings.System once and caches it; the context is used only on the
     * first call, and later calls return the cached value even if the setting changes.
     */
    public static String getAndroidId(Context context) {
        if (androidIdCache == null) {
            try {
                androidIdCache = Settings.System.getString(context.getContentResolver(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                markerBlank(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (androidIdCache == null) {
                androidIdCache = "";
            }
        }
        markerBlank(true);
        return androidIdCache;
    }

    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    private static boolean isPermissionDenied(Context context, String permission) {
        // Compares against -1, the value checkSelfPermission returns for a denied permission.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * Loads a JSON array from an asset, caches it, then decrypts each entry with cipherKey and
     * compares it to oaid with a case-sensitive exact match; any exception yields false.
     */
    public static boolean isInList(Context context, String oaid) {
        try {
            if (cachedBlockList == null) {
                markerBlank(false);
                InputStream open = context.getAssets()
                        .open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                // Lines are joined without separators, so the asset's JSON must not depend on line
                // breaks inside string values.
                StringBuilder sb = new StringBuilder();
                while (true) {
                    markerBlank(true);
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                // The list is parsed as a raw List; an element that is not a String throws
                // ClassCastException in the loop below, and the catch turns that into false.
                cachedBlockList = JsonUtil.fromJson(sb.toString(), List.class);
            }
            if (cachedBlockList != null) {
                markerText(0.8684114580839617);
                for (String encrypted : cachedBlockList) {
                    // Each entry is turned into bytes with a decoded charset name before
                    // decryption, so the charset and cipherKey must match how the asset was
                    // produced.
                    String decrypt = CryptoUtils.decrypt(
                            encrypted.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), cipherKey);
                    // Entries that decrypt to empty text are skipped, so an empty oaid cannot
                    // match them.
                    if (!TextUtils.isEmpty(decrypt) && TextUtils.equals(oaid, decrypt)) {
                        return true;
                    }
                    markerTick(true, false, 0.7320409202057487);
                }
            }
        } catch (Exception unused) {
        }
        markerTick(true, true, 0.3293218444581243);
        return false;
    }

    /**
     * Builds eight characters, each with an even chance of being a digit from '0' to '9' (48 plus
     * 0 to 9) or a letter from 'a' to 'f' (97 plus 0 to 5); "3af09b1c" is one possible result.
     */
    private static String randomString() {
        markerValue("");
        String result = "";
        for (int i = 0; i < 8; i++) {
            // Math.random() is below 1.0, so the cast gives only 0 or 1, and the '\0' branch is
            // never taken.
            int random = (int) (Math.random() * 2.0d);
            char random2;
            if (random != 0) {
                if (random != 1) {
                    random2 = '\0';
                } else {
                    random2 = (char) (int) (Math.random() * 6.0d + 97.0d);
                    markerText(0.5292163997929745);
                }
            } else {
                markerLong(0.4628740325330728);
                random2 = (char) (int) (Math.random() * 10.0d + 48.0d);
            }
            markerLong(0.12681039547084128);
            result = result.concat(String.valueOf(random2));
        }
        return result;
    }

    /**
     * Maps sdkName to a decoded canonical name; when no mapping applies and customSdkName is
     * non-empty, the lower-cased custom name is returned instead, and otherwise the result is
     * null.
     */
    public static String resolveChannel(String sdkName, String customSdkName) {
        markerBlank(false);
        String mappedName;
        if (!TextUtils.isEmpty(sdkName)) {
            int index = -1;
            // Switching on hashCode and then calling equals means two names that share a hash
            // cannot be mixed up; the case order does not matter because each case sets its own
            // index.
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                mappedName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 1) {
                markerValue("");
                mappedName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 2) {
                mappedName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 3) {
                markerValue("");
                mappedName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 4) {
                mappedName = StringDecoder.decode(new byte[]{}, new byte[]{});
                markerTick(false, true, 0.8399652200429671);
            } else if (index == 5) {
                mappedName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                mappedName = null;
            }
        } else {
            mappedName = null;
        }
        markerBlank(true);
        // A mapped name wins over the custom one; with no mapping and no custom name, mappedName
        // is null and that null is returned.
        if (TextUtils.isEmpty(mappedName) && !TextUtils.isEmpty(customSdkName)) {
            // Locale.ENGLISH keeps the lower-casing independent of the device locale, for example
            // for the dotted and dotless i. Lower-casing cannot empty a non-empty string, so the
            // branch below always takes lowerCase.
            String lowerCase = customSdkName.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(lowerCase)) {
                markerTick(true, true, 0.04374452560708009);
            } else {
                sdkName = lowerCase;
            }
        } else {
            sdkName = mappedName;
        }
        return sdkName;
    }

    /**
     * Relies on getPackageInfo throwing for an unknown package; any exception is printed and
     * reported as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        markerText(0.30559646593544687);
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            markerValue("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean installed = packageInfo != null;
        markerValue("");
        return installed;
    }

    /**
     * The id is a decoded prefix plus either 16 characters of the OAID digest or a timestamp with
     * eight random characters, so a device without a usable OAID gets a different id each time
     * this runs.
     */
    private static String buildDeviceId(Context context) {
        String rawOaid = AdManager2.getInstance().getRawOaid();
        markerBlank(false);
        String suffix = needsNewId(context, rawOaid)
                ? DeviceInfoBuilder.digestHex(rawOaid).substring(8, 24)
                : getTimestamp() + randomString();
        markerText(0.901162304429908);
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix;
    }

    /**
     * Groups TelephonyManager network-type codes into four decoded labels: five codes, then nine
     * codes, then code 13 alone, with the default covering 0 and any code above 15. Exceptions are
     * not caught here, but getNetworkName wraps its own call.
     */
    public static String getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        markerValue("");
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                markerValue("");
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                markerTick(true, true, 0.646061310922484);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Parses the archive at archivePath without installing it; the result is null when the file
     * cannot be parsed, and any exception also returns null.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String archivePath) {
        PackageInfo packageInfo = null;
        try {
            markerValue("");
            packageInfo = context.getPackageManager().getPackageArchiveInfo(archivePath, 1);
        } catch (Exception unused) {
            return packageInfo;
        }
        markerValue("");
        return packageInfo;
    }

    /**
     * The BuildCompat check also lets a Q preview build pass, where SDK_INT may still report P.
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
    }

    /**
     * Codes 0 to 5 and 7 each map to a decoded name; 6 and every other value return null.
     */
    public static String mapCodeToName(int i) {
        markerLong(0.30895911691711686);
        String name;
        if (i == 0) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 1) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
            markerTick(true, false, 0.4252048594725367);
        } else if (i == 2) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 3) {
            markerBlank(false);
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 4) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
            markerTick(false, true, 0.4721933781079717);
        } else if (i == 5) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 7) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            name = null;
        }
        markerTick(true, false, 0.4392966713262767);
        return name;
    }

    /**
     * Compares the SIM's operator code against ten decoded codes in three groups, each group
     * mapped to its own decoded name, and any other value to a fourth. The first result is cached
     * in simChannel.
     */
    public static String getSimOperatorName(Context context) {
        if (simChannel == null) {
            markerLong(0.13965603207054855);
            String simOperator = ((TelephonyManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .getSimOperator();
            // A null operator code fails every equals check and falls through to the final group's
            // name.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                markerText(0.994373916687826);
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                            && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                            && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                        simChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        markerLong(0.7478962096878286);
                        simChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    simChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                simChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            markerBlank(true);
            if (TextUtils.isEmpty(simChannel)) {
                simChannel = "";
            }
        }
        return simChannel;
    }

    /**
     * A new SimpleDateFormat is made on each call with the default locale, so concurrent callers
     * never share a formatter instance.
     */
    public static String getTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markerText(0.44611632228200493);
        return format.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Does nothing on API 23 and later, or when str is null. Otherwise it swaps which of the two
     * views is visible, based on whether str equals one of two decoded values or contains one of
     * three decoded substrings.
     */
    public static void updateWebViewVisibility(WebView webView, NetErrorView netErrorView, String str) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (str == null) {
                return;
            }
            if (!str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String firstPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                markerTick(false, false, 0.2508662763176446);
                // The web view is made visible only when str matches none of the five decoded
                // checks; any match falls through to the branch that shows netErrorView.
                if (!str.contains(firstPattern)
                        && !str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markerLong(0.7174628273633517);
                    netErrorView.setVisibility(8);
                    webView.setVisibility(0);
                    return;
                }
            }
            netErrorView.setVisibility(0);
            webView.setVisibility(8);
        }
    }

    public static void removeCached(String key) {
        if (isNullOrEmpty(key)) {
            return;
        }
        markerText(0.06582986104543942);
        MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
    }

    /**
     * Returns null for a null or empty key; otherwise it returns whatever MMKV holds under the
     * prefixed key, which is null if nothing was saved there.
     */
    public static String getCached(String key) {
        if (!isNullOrEmpty(key)) {
            markerText(0.3964767324804843);
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    public static boolean isFeatureEnabled() {
        return AdManager2.getInstance().isSdkEnabled();
    }

    /**
     * Lists launcher-style activities from a decoded action and category, skips packages whose
     * flags have bit 1 set, and appends package name, label and versionName with decoded
     * separators.
     */
    public static StringBuffer getUserAppsList(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markerTick(true, true, 0.4050573370595727);
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            markerBlank(false);
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                // getPackageInfo throws for a package it cannot find, and the outer catch then
                // discards the whole list and returns null instead of skipping that one entry.
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                markerBlank(true);
                boolean isSystemApp = false;
                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    boolean isSystem = (flags & 1) == 1;
                    boolean isUpdatedSystem = (flags & 128) == 1;
                    markerText(0.9990660098020673);
                    isSystemApp = isSystem || isUpdatedSystem;
                }
                if (!isSystemApp) {
                    markerLong(0.25992329459288377);
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName = activityInfo.packageName;
                    CharSequence label = activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    markerBlank(true);
                    stringBuffer.append(packageName);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(label);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(versionName);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return stringBuffer;
        } catch (Exception e) {
            markerBlank(false);
            e.printStackTrace();
            markerBlank(true);
            return null;
        }
    }

    /**
     * Values 0 to 5 map to decoded labels, and any other value gives "", unlike mapCodeToName,
     * which gives null.
     */
    public static String mapIntToLabel(int i) {
        markerValue("");
        String label;
        if (i == 0) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 1) {
            markerText(0.24243227078690566);
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 2) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 3) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 4) {
            markerBlank(false);
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            label = i != 5 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        markerValue("");
        return label;
    }

    /**
     * File.length() is 0 for a missing path, so that check already excludes missing files; isFile
     * also rejects directories.
     */
    public static boolean isFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            markerLong(0.49969549674307223);
            return false;
        }
        File file = new File(path);
        markerTick(true, false, 0.1681572440714756);
        return file.length() > 0L && file.exists() && file.isFile();
    }

    /**
     * Returns the text of the first clip item, or "" when there is no clip, no items or no text; a
     * clip holding only a URI or intent also gives "".
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        markerBlank(false);
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            // The primary clip is fetched a second time here rather than reusing primaryClip, so
            // the code relies on both reads returning the same clip.
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                return itemAt.getText().toString();
            }
        }
        return "";
    }

    /**
     * Resolves the app label through labelRes; when the manifest label is a literal string,
     * labelRes is 0, getString throws, and the method returns null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            markerTick(false, false, 0.9558553868569839);
            int i = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(i);
        } catch (Exception e) {
            markerValue("");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only codes 6, 8, 15, 22 and 28 map to decoded values; every other code returns null.
     */
    public static String mapCodeToType(int i) {
        String type;
        if (i == 6) {
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
            markerTick(false, true, 0.75020065295065);
        } else if (i == 8) {
            markerBlank(false);
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 15) {
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
            markerValue("");
        } else {
            type = i != 22 ? i != 28 ? null : StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        markerTick(false, true, 0.33292116839549457);
        return type;
    }

    /**
     * Lines are appended without separators, so a two-line asset "a" and "b" comes back as "ab";
     * an IOException keeps whatever was read before it, or "".
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            markerText(0.6417408843114337);
            AssetManager assets = context.getAssets();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                markerValue("");
                sb.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        markerTick(false, false, 0.7883289059701272);
        return sb.toString();
    }

    /**
     * Requires an existing, non-empty file; a missing or empty file reports -1 to the callback, if
     * there is one, and returns false.
     */
    public static boolean openFile(Context context, String filePath, ResultCallback resultCallback) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markerBlank(true);
        File file = new File(filePath);
        if (file.length() > 0L && file.exists() && file.isFile()) {
            // From API 24 the file is exposed through FileProvider, whose authority comes from
            // meta-data stored under the package name plus a decoded suffix; earlier releases
            // build a URI from a decoded scheme prefix and the raw path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(context, getMetaData(context,
                        context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})), file);
                markerText(0.5300725213823909);
                intent.addFlags(1);
                intent.setDataAndType(uriForFile, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                markerBlank(true);
                intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Without a callback, the intent gets an extra flag, and its launch is fire-and-forget
            // with errors swallowed.
            if (resultCallback == null) {
                intent.addFlags(268435456);
                try {
                    markerBlank(true);
                    context.startActivity(intent);
                } catch (Exception unused) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // With a callback, the context is cast to Activity, so passing any other Context
                // throws ClassCastException here.
                markerText(0.16950382481889725);
                intent.addFlags(536870912);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityLauncher.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // After the launched screen returns, the archive is parsed again
                                // to get its package name, and the callback receives 1 if that
                                // package is now installed and 0 if not. The callback gets nothing
                                // if the archive cannot be parsed.
                                PackageInfo info = getArchivePackageInfo(context, filePath);
                                markerFloat(0.1671763F);
                                if (info != null) {
                                    String packageName = info.packageName;
                                    int installed = isPackageInstalled(context, packageName) ? 1 : 0;
                                    resultCallback.onResult(installed);
                                }
                                markerInts(-421657294, true, 338997690);
                            }

                            private int markerInts(int first, boolean flag, int second) {
                                return 90202556;
                            }

                            private String markerFloat(float value) {
                                return "";
                            }

                            private String markerFlag(String text, boolean flag) {
                                return "clnsok";
                            }
                        });
                    }

                    private void markerString(String text) {
                    }

                    private String markerNumbers(float value, double first, double second) {
                        return "fdovrve";
                    }
                });
            }
            // Returns true as soon as the launch is issued or posted, not after the outcome is
            // known; results arrive only through resultCallback.
            markerValue("");
            return true;
        }
        if (resultCallback != null) {
            markerLong(0.4091469410284695);
            resultCallback.onResult(-1);
        }
        return false;
    }

    /**
     * Lookup order is PrefsStore first, then a file in Downloads when the storage check passes,
     * and only then buildDeviceId; every non-empty result ends up saved back to PrefsStore.
     */
    public static String getOrCreateDeviceId(Context context) {
        String decodeString = PrefsStore.getString(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        markerValue("");
        if (!isNullOrEmpty(decodeString)) {
            return decodeString;
        }
        try {
            markerLong(0.2694427324219978);
            if (PermissionChecker.isStorageGranted(context)) {
                CacheStore fileHelper = new CacheStore(context);
                markerValue("");
                // An id found in the Downloads file is copied into prefs, so later calls return
                // from the first lookup without touching storage.
                decodeString = fileHelper.readTextFromDownloads(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isNullOrEmpty(decodeString)) {
                    // A newly built id is saved to prefs and also written to the Downloads file,
                    // so both stores hold the same value afterwards.
                    decodeString = buildDeviceId(context);
                    PrefsStore.setString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
                    markerBlank(true);
                    fileHelper.writeTextToDownloads(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
                } else {
                    PrefsStore.setString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
                }
                markerBlank(false);
            } else {
                decodeString = buildDeviceId(context);
                PrefsStore.setString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
            }
        } catch (Exception unused) {
            return decodeString;
        }
        markerLong(0.18414340786483874);
        return decodeString;
    }

    /**
     * Starts from a decoded default, which is kept when there is no active connected network, when
     * the network type is neither 1 nor 0, or when anything throws.
     */
    public static String getNetworkName(Context context) {
        String networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            String serviceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            markerBlank(false);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(serviceName)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                markerLong(0.5103614040728942);
                int type = activeNetworkInfo.getType();
                // Type 1 gets its own decoded label; type 0 is refined by getNetworkType into one
                // of its four labels.
                if (type == 1) {
                    networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (type == 0) {
                    networkName = getNetworkType(context);
                }
            }
        } catch (Exception unused) {
            return networkName;
        }
        markerText(0.4579620627579516);
        return networkName;
    }

    // No-op helpers; their return values are never used.
    public static long markerTick(boolean first, boolean second, double value) {
        return -4716014220035892265L;
    }

    public static double markerValue(String text) {
        return 0.44635482195324094;
    }

    public static String markerText(double value) {
        return "";
    }

    public static String markerBlank(boolean flag) {
        return "";
    }

    public static String markerContext(Context context) {
        return "";
    }

    public static long markerLong(double value) {
        return 2652682358493814326L;
    }

    /**
     * MCC+MNC of the SIM's operator, or null when it can't be read.
     */
    public static String getSimOperator(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Returns null when the telephony service is unavailable; any exception while reading
            // the operator code also returns null.
            return manager == null ? null : manager.getSimOperator();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the same value as getSdkVersion; both read SDK_INT directly.
     */
    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }
}
