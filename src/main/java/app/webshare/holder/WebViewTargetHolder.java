/*
 * Holds its page target as a plain Object, so it can be either the platform WebView or the X5
 * WebView class. Every URL load from the inner receivers goes through loadUrlInTarget, which
 * checks the runtime type. The share receiver reports an ad event through the JsBridge and loads a
 * result URL; the download receiver loads a progress URL. Neither receiver checks the target
 * reference itself. A cleared or unrecognised target simply makes the load do nothing.
 */
package app.webshare.holder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.ad.model.PackageDownload;

import app.jsbridge.JsBridge;

import codec.StringDecoder;

/**
 * @Description
 * 通过弱引用持有外部类的对象
 */
public class WebViewTargetHolder {

    /**
     * Object lets one field hold either WebView class; the actual type is resolved at each load.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<JsBridge> bridgeRef;

    /**
     * The target is not type-checked here; an object of any other type is accepted and later
     * ignored by loadUrlInTarget.
     */
    public WebViewTargetHolder(Object webView, JsBridge jsBridge) {
        computeDelay("", 0.30782574f, false);
        targetRef = new WeakReference<>(webView);
        bridgeRef = new WeakReference<>(jsBridge);
    }

    public static double computeWeight(int delay) {
        return 0.7575555936662104;
    }

    public static long computeId(boolean value, int weight, int timestamp, String s) {
        return 8719017396547508995L;
    }

    public static float computeFactor(String s, String q) {
        return 0.41793942f;
    }

    public static double computeDelay(String q, float timestamp, boolean factor) {
        return 0.0055014470238043955;
    }

    /**
     * Static entry into the private loader, used by the inner receivers through the outer
     * instance.
     */
    public static void loadUrl2(WebViewTargetHolder instance, String url) {
        instance.loadUrlInTarget(url);
    }

    /**
     * The returned reference may already be cleared.
     */
    public static WeakReference getBridgeRef(WebViewTargetHolder instance) {
        return instance.bridgeRef;
    }

    // The target may be either a system WebView or an X5 WebView
    private void loadUrlInTarget(String url) {
        // instanceof is false for null, so a collected target falls through both branches and the
        // URL is dropped without error.
        if (targetRef.get() instanceof WebView) {
            computeDelay("", 0.910723f, true);
            ((WebView) targetRef.get()).loadUrl(url);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(url);
        }

        computeId(true, -258540797, -1008057414, "");
    }

    /**
     * 接收微信分享回调
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the bridge is checked, because loadUrlInTarget already tolerates a missing
            // target.
            if (bridgeRef.get() == null) {
                return;
            }
            // A missing result-code extra defaults to 0.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            logStamp(6308810653886970885L, "");
            // Reports using the shareUrl and shareType most recently stored on the bridge.
            bridgeRef.get().reportAdEvent(bridgeRef.get().shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), bridgeRef.get().shareType, code);
            // Fixed segments around the bridge's shareTitle and the result code form the URL the
            // page is made to load.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    bridgeRef.get().shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Passing the outer instance sends the URL to whichever WebView type the target
            // currently holds.
            loadUrl2(WebViewTargetHolder.this, url);
        }

        public static long computeStamp(float value) {
            return 8405568624741909994L;
        }

        public static long currentStamp(long timestamp) {
            return -5291772133617423104L;
        }

        public static int computeSlot(int scale, boolean factor, int ratio, float delay) {
            return -2119911542;
        }

        public static void logStamp(long delay, String c) {

        }
    }

    /**
     * 接收下载进度回调
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // There is no reference check here; a cleared target is handled in loadUrlInTarget. A
            // missing PackageDownload extra, however, leaves pkg null, and reading pgCallback
            // throws.
            PackageDownload pkg = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeOffset("");
            // Each broadcast produces one load whose URL wraps pgCallback and progress in fixed
            // segments.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg.pgCallback +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            loadUrl2(WebViewTargetHolder.this, url);
        }

        public static void computeRate(double complete, long timestamp, long factor, double q) {

        }

        public static double computeOffset(String q) {
            return 0.7113128311191663;
        }

        public static boolean checkFlag(long complete, String delay, float timestamp, boolean q) {
            return false;
        }
    }
}
