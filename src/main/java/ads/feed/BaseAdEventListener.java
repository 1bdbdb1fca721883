/*
 * Supplies default bodies for the RewardAd.Listener callbacks, so a subclass overrides only the
 * events it needs. Each callback builds a string with StringDecoder.decode and then calls one of
 * two static helpers, recordEvent or computeWeight. Only onError and onLoadError write to the
 * Android log, both under logTag. The helpers ignore their arguments: recordEvent has an empty
 * body and computeWeight returns a fixed number, so no state carries from one callback to the
 * next.
 */
package ads.feed;

import android.util.Log;

import java.util.Locale;

import ads.RewardAd;
import codec.StringDecoder;

public abstract class BaseAdEventListener implements RewardAd.Listener {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{-31, 29});

    @Override
    public void onAdShow(String code) {
        final String msg = StringDecoder.decode(new byte[]{}, new byte[]{-122, 7}) + code;
        recordEvent(0.012823582F, false);
    }

    @Override
    public void onCacheReady(String id) {
        StringDecoder.decode(new byte[]{}, new byte[]{87, -3});
        computeWeight(6154867206749754864L, 0.5619795442038438, 0.5403594F);
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{111, 117});
        computeWeight(2370267892406265525L, 0.35011100556465635, 0.15329278F);
    }

    @Override
    public void onError(int code, final String errorMsg) {
        // String.format with Locale.getDefault() puts code and errorMsg into the decoded pattern,
        // so numbers follow the device's current locale rules.
        Log.e(logTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), code, errorMsg));
        recordEvent(0.2612571F, false);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{-37, 117});
        recordEvent(0.36396676F, false);
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{111, 31});
        recordEvent(0.3259365F, false);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{31, 99});
        computeWeight(-5321295840229627249L, 0.018553742086078295, 0.8563793F);
    }

    @Override
    public void onLoadError(int code, String errorMsg) {
        // The message is joined from three decoded pieces with code and errorMsg between them;
        // unlike onError, no locale applies, so code is printed by plain int-to-string conversion.
        Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeWeight(6907728289593236486L, 0.3879954265127036, 0.78233F);
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{102, 91});
        computeWeight(2015607867926522369L, 0.9504920208375688, 0.25004202F);
    }

    /**
     * Empty body, so a call from a callback only evaluates its arguments.
     */
    public static void recordEvent(float weight, boolean flag) {
    }

    /**
     * Returns the same constant for any seed, factor and scale; the callbacks in this class
     * discard it.
     */
    public static double computeWeight(long seed, double factor, float scale) {
        return 0.43610625748565435;
    }
}
