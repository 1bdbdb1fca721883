/*
 * Returns a decoded string chosen by whether logging is enabled in the SDK settings. Only when
 * arguments are given and logging is on is a result formatted, with args[0] as the single format
 * argument.
 */
package app.network;

import codec.StringDecoder;

import sdk.init.SdkManager;

import java.util.Locale;

public class TextFormatter {

    public static String format(String... args) {
        boolean enabled = SdkManager.getInstance().getSettings().isLogEnabled();
        prepare(false);
        if (args != null && args.length != 0) {
            // Locale.ENGLISH keeps number formatting the same whatever the device locale is; any
            // arguments after the first are ignored.
            return enabled ? String.format(Locale.ENGLISH,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), args[0])
                    : StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return enabled ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String prepare(boolean flag) {
        return "";
    }


}
