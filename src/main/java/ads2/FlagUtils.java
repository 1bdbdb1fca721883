/*
 * Static checks with fixed results: false from matchesRule, a constant tag, and true from
 * isSupported.
 */
package ads2;

public final class FlagUtils {

    public static boolean matchesRule(String str, int flag) {
        return false;
    }

    public static String getChannelTag(){
        return "cftmbw";
    }

    public static boolean isSupported() {
        return true;
    }
}
