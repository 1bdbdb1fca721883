/*
 * Builds response strings from decoded fragments and caller values and passes them to a UrlLoader.
 * Most methods send right away through openUrl; sendWithFallback instead queues callbacks in
 * PendingAdQueue that later call openUrlDelayed. The immediate senders do nothing when the loader
 * is null. sendWithFallback checks only the response and never the loader, which its callbacks use
 * when they run.
 */
package ad.launch;

import android.text.TextUtils;

import u1983.DeviceIdUtil;

import web.UrlLoader;

import codec.StringDecoder;

/**
 * Sends result strings to a {@link UrlLoader}.
 **/
public class MessageHelper {

    /**
     * Sends a fixed decoded string that carries no caller data.
     */
    public static void sendDefault(final UrlLoader loader) {
        if (loader != null) {
            emptyText(5743611605815652731L, 5493709932207617753L);
            loader.openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the same kind of fixed message as sendDefault; the emptyText call there does not
     * change what is sent.
     */
    public static void sendEmpty(final UrlLoader loader) {
        if (loader != null) {
            loader.openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendFlagged(final UrlLoader loader, final boolean adLoaded, final String adValue) {
        if (loader != null) {
            emptyText(-1586949788017528000L, -7855704090842371938L);
            // A null or empty adValue is dropped from the message: adLoaded=true with adValue ""
            // sends f1+"true"+f2, while adValue "x" sends f1+"true"+f2+"x"+f3 built from three
            // fragments.
            String response = TextUtils.isEmpty(adValue)
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoaded
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaded
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            emptyText(2684985356377897086L, -5444424332738459747L);
            loader.openUrl(response);
        }
    }

    public static void sendFormatted(final UrlLoader loader, final String seedFlag,
                                     final String adFlag) {
        if (loader != null) {
            defaultScale();
            // When both flags are non-empty the message embeds both, e.g. seedFlag "s" and adFlag
            // "a" give f1+"s"+f2+"a"+f3. When either is empty,
            // DeviceIdUtil.isNullOrEmpty(seedFlag) chooses between a fixed string and seedFlag
            // wrapped alone between two fragments.
            final String response = TextUtils.isEmpty(seedFlag) || TextUtils.isEmpty(adFlag)
                    ? DeviceIdUtil.isNullOrEmpty(seedFlag)
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}) + seedFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}) + seedFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            emptyText(-9175955827055141226L, 189602228193994093L);
            loader.openUrl(response);
        }
    }

    /**
     * Registers two callbacks: one under the given key and one under a prefixed form of it.
     */
    public static void sendWithFallback(final String adFlag, final String response,
                                        final UrlLoader loader) {
        // Nothing is queued when DeviceIdUtil.isNullOrEmpty(response) holds, and no message is
        // sent directly in either case.
        if (!DeviceIdUtil.isNullOrEmpty(response)) {
            defaultScale();
            // Keyed by adFlag itself; when a result arrives, the message embeds that result and
            // the captured response between three fragments.
            PendingAdQueue.getInstance().add(adFlag,
                    new PendingAdQueue.ResultCallback() {
                        @Override
                        public void onResult(final String result) {
                            loader.openUrlDelayed(StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + result
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + response
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            hashSeed();
                        }

                        public static int hashSeed() {
                            return -1646332676;
                        }
                    });
            emptyText(3463776374560803458L, 8018297055402950696L);
            // Keyed by a decoded prefix plus adFlag; it sends a fixed string whatever result it
            // receives.
            PendingAdQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + adFlag,
                    new PendingAdQueue.ResultCallback() {
                        @Override
                        public void onResult(final String result) {
                            loader.openUrlDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            matches(0.7768203F, "bbew", "", 0.15344578926175556);
                        }

                        public static boolean matches(float f, String s, String s1, double d) {
                            return false;
                        }
                    });
        }
        emptyText(-2825342519945455979L, 1994094534236299322L);
    }

    public static float defaultScale() {
        return 0.3511027F;
    }

    /**
     * Returns an empty string whatever its arguments.
     */
    public static String emptyText(final long devicePCM, final long targetId) {
        return "";
    }
}
