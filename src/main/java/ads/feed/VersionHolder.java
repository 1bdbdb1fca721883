/*
 * Exposes a version code that is the same fixed integer on every call.
 */
package ads.feed;

public final class VersionHolder {

    public static int versionCode() {
        return -1752937694;
    }
}
