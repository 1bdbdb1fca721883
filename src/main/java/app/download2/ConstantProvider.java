/*
 * Static helpers that each return one fixed literal and ignore every parameter. The same value
 * comes back for any key, seed or other argument. No state is kept, so calls may happen in any
 * order.
 */
package app.download2;

public final class ConstantProvider {

    public static String constantString(String ignoredKey, float ignoredDefault, float ignoredDecode, int seed) {
        return "";
    }

    public static long constantLong(long ignoredMixed, long ignoredDecode, long ignoredProvide, long seed) {
        return 5137614004698477630L;
    }

    public static double constantDouble(long ignoredMixed, long ignoredDecode, long ignoredProvide, long seed) {
        return 0.12653033255576585d;
    }

    public static float constantFloat(int utilCleanInvoked) {
        return 0.6331049f;
    }

    public static double constantDoubleByName(String utilLaunchInvoked) {
        return 0.5238392023350135d;
    }

}
