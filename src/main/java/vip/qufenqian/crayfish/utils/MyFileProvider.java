/*
 * Subclasses the AndroidX FileProvider without changing its behavior, and adds two static helpers
 * that return fixed values.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    /**
     * Ignores all three arguments.
     */
    public static int constantIntValue(int seedI, String tagS, long seedL) {
        return -1276308413;
    }

    /**
     * Arguments are unused.
     */
    public static float constantFloatValue(boolean seedB, float seedF, String tagS) {
        return 0.8265334F;
    }

}
