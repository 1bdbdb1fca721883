/*
 * Holds two static predicates that both always return false.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    public static boolean isFlagged(String s) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }
}
