/*
 * Fixed set of ad error codes, each pairing a number with a short message. The thousands digit
 * names the ad format: 1 splash, 2 feed, 3 reward video, 4 interaction, 5 banner. Where a format
 * has one, 99 in the last two digits marks its unknown-error case.
 */
package ad.ecpm;

/**
 * Error codes the ad adapters report to their listeners, with a short message each.
 */
public enum AdErrorCode {
    SPLASH_LOAD_ERROR(1001, "splash load error"),
    SPLASH_RENDER_ERROR(1002, "splash render error"),
    SPLASH_CONTAINER_INVISIBLE(1003, "splash container invisible"),
    SPLASH_UNKNOWN_ERROR(1099, "splash unknown error"),
    FEED_LOAD_ERROR(2001, "feed load error"),
    FEED_EMPTY_AD(2002, "feed empty ad"),
    FEED_TYPE_ERROR(2003, "feed type error"),
    FEED_RENDER_FAILED(2004, "feed render failed"),
    FEED_UNKNOWN_ERROR(2099, "feed unknown error"),
    REWARD_VIDEO_LOAD_ERROR(3001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(3002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(3003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(3099, "reward video unknown error"),
    INTERACTION_LOAD_ERROR(4001, "interaction load error"),
    INTERACTION_NOT_READY(4002, "interaction not ready"),
    INTERACTION_UNKNOWN_ERROR(4099, "interaction unknown error"),
    BANNER_LOAD_ERROR(5001, "banner load error"),
    BANNER_EMPTY_AD(5002, "banner empty ad"),
    BANNER_RENDER_FAILED(5003, "banner render failed");

    /**
     * Numeric code handed to listeners; every constant here has a different value.
     */
    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
