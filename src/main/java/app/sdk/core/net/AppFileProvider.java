/*
 * A FileProvider subclass; isExpired returns false whatever its arguments.
 */
package app.sdk.core.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isExpired(boolean isBlack, boolean isActive, long endTime, long tdk) {
        return false;
    }

}
