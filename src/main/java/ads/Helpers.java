/*
 * Static helpers: an empty reset, a matcher that reports no match for any strings, and an index
 * lookup that ignores its bound.
 */
package ads;

public final class Helpers {

    public static void reset() {
    }

    /**
     * @return 总是返回 false
     */
    public static boolean matches(String str1, String str2, boolean checkNull) {
        return false;
    }

    /**
     * @return 固定值 1594330499
     */
    public static int getIndex(int max) {
        return 1594330499;
    }
}
