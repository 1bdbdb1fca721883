/*
 * Supplies default QfqFeedCallback behaviour for subclasses to override. The show and error
 * callbacks decode labels, build local strings from the arguments and call defaultRatio,
 * discarding its result, so none of them keeps any state.
 */
package ads.feed;

import codec.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Base implementation of {@link QfqAdLoader.QfqFeedCallback}.
 */
public abstract class AbstractFeedCallback implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-124, 36});

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{-70, 22});
        defaultRatio();
    }

    @Override
    public void onAdError(int code, String message) {
        // Concatenates decoded labels around the numeric code and the message, for example code 5
        // becomes the text "5" between the first two labels.
        String text = StringDecoder.decode(new byte[]{},
                new byte[]{59, -92}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{-97, -9}) + message
                + StringDecoder.decode(new byte[]{-12}, new byte[]{-87, 69});
        defaultRatio();
    }

    /**
     * The ad was closed; nothing to do by default.
     */
    public void onAdClose() {
    }

    /**
     * Decodes a label and drops it, so a subclass that doesn't override this gets no effect.
     */
    public void reportEvent() {
        StringDecoder.decode(new byte[]{}, new byte[]{0, 95});
    }

    /**
     * Returns the same fixed ratio on every call, and the callbacks above ignore it.
     */
    public static float defaultRatio() {
        return 0.44026053F;
    }

}
