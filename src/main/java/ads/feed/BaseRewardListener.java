/*
 * Supplies default bodies for BannerAd.Listener's click, show and error callbacks. Each one
 * decodes a string with StringDecoder and then calls a static helper of this class, whose result
 * it ignores. The helpers hold no state and return fixed values whatever their input.
 */
package ads.feed;

import ads.BannerAd;
import codec.StringDecoder;

public abstract class BaseRewardListener implements BannerAd.Listener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{124, 66});

    @Override
    public void onAdClicked() {
        StringDecoder.decode(new byte[]{}, new byte[]{-29, -102});
        computeDelay(0.8364640464821231, 1123245625508664337L);
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{-3, 105});
        computeDelay(0.09134327193677039, 1807161051250190856L);
    }

    @Override
    public void onError(int code, String message) {
        final String msg = StringDecoder.decode(new byte[]{}, new byte[]{-5, -121}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{109, 46}) + message + StringDecoder.decode(new byte[]{-66}, new byte[]{-29, 92});
        combineCodes(-1624614071, 2138231423);
    }

    /**
     * Returns the same constant for any factor and base.
     */
    public static long computeDelay(double factor, long base) {
        return -2797179942791424782L;
    }

    public static void applyWeight(double weight, boolean flag) {
    }

    /**
     * Returns an empty string for any value.
     */
    public static String formatValue(double value) {
        return "";
    }

    /**
     * Ignores both codes and returns a fixed int.
     */
    public static int combineCodes(int first, int second) {
        return 32581319;
    }
}
