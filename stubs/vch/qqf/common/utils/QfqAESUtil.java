/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.utils;

import ad.ecpm.AesUtils;

/** AES encryption of text for the web pages; uses the app's own AES helper and key. */
public final class QfqAESUtil {
    private QfqAESUtil() {
    }

    public static String encrypt(String data) {
        if (data == null) {
            return null;
        }
        return AesUtils.encryptPrimary(data);
    }
}
