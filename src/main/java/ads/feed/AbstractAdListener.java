/*
 * Supplies default FeedAd.Listener callbacks that subclasses can override. Each callback decodes a
 * short label, sometimes joined with the callback's arguments, and calls one of the static helpers
 * below, whose results are discarded. The helpers ignore their arguments and return fixed values,
 * so the default callbacks change no state.
 */
package ads.feed;

import ads.FeedAd;
import codec.StringDecoder;

/**
 * Base implementation of {@link FeedAd.Listener} callbacks.
 */
public abstract class AbstractAdListener implements FeedAd.Listener {

    /**
     * Decoded once, when the class is initialised, and shared by every instance.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{84, 17});

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{},
                new byte[]{-72, -75});
        touch(0.005329609F, -1512827550, "idrvct");
    }

    @Override
    public void onCacheReady(String message) {
        StringDecoder.decode(new byte[]{}, new byte[]{37, -68});
        check(false, -577056126, true);
    }

    @Override
    public void onAdShow(String message) {
        // The decoded label joined with the shown message stays local to this callback.
        String text = StringDecoder.decode(new byte[]{},
                new byte[]{37, -43}) + message;
        check(true, -1924207979, true);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{},
                new byte[]{-92, -47});
        touch(0.0717088F, 1097568660, "");
    }

    @Override
    public void onError(int i, String errorMsg) {
        // Joins two decoded labels and a decoded suffix with the error code and message into one
        // local string, for example a code of 3 appears as the digit between the first two labels.
        String text = StringDecoder.decode(new byte[]{},
                new byte[]{-35, 38}) + i + StringDecoder.decode(new byte[]{}, new byte[]{-125, 74}) + errorMsg
                + StringDecoder.decode(new byte[]{68}, new byte[]{25, 5});
    }

    /**
     * Returns the same constant whatever the flag and text are.
     */
    public static int codeFor(boolean flag, String text) {
        return -1374582898;
    }

    public static int sizeFor(float width, float height) {
        return 2101400373;
    }

    /**
     * Has an empty body, so calls from the callbacks above have no effect.
     */
    public static void touch(float ratio, int value, String text) {}

    public static boolean isActive() {
        return true;
    }

    /**
     * Gives true for every argument combination, and the callbacks here ignore the result.
     */
    public static boolean check(boolean flag, int value, boolean other) {
        return true;
    }
}
