/*
 * A static default privacy-confirmation hook that ignores its callback and does nothing.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyHelper {
    public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {
        // do nothing
    }
}
