/*
 * Static helpers that ignore their arguments and return fixed values: isDisabled and isValid
 * always return false, isAllowed always returns true, and codeFor and statusCode return constant
 * ints.
 */
package ad.launch;

public final class FlagUtil {

    /** @noinspection ConstantValue*/
    public static boolean isDisabled() { return false; }

    /** @noinspection SameReturnValue*/
    public static boolean isValid(String s) {
        return false;
    }

    /** @noinspection SameReturnValue*/
    public static int codeFor(boolean z, double d, String s) {
        return 1215649068;
    }

    /** @noinspection ConstantValue*/
    public static boolean isAllowed(float f, int i, boolean z, String s) { return true; }

    /** @noinspection SameReturnValue*/
    public static int statusCode(boolean z) {
        return 477819246;
    }
}
