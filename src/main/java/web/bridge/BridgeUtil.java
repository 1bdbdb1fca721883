/*
 * Static stubs: verify always returns false, getCode a fixed number, both name getters empty
 * strings, setFlag nothing.
 */
package web.bridge;

public final class BridgeUtil {
    public static boolean verify(String type, float position, double onClose) { return false; }
    public static void setFlag(boolean taobaoClick, float bdMapPlatForm) { }

    public static int getCode() { return -1888001979; }
    public static String getName() { return ""; }
    public static String getLabel() { return ""; }
}
