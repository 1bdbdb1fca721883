/*
 * Lets broadcast receivers call back into a page without keeping it alive. The holder keeps weak
 * references to a WebView and a JsBridge, and its two inner receivers read them on each broadcast.
 * A share-result broadcast reports an ad event through the bridge, then loads a URL built from the
 * share title and result code. A download broadcast loads a URL built from the package's progress
 * callback and progress. Each receiver returns early once a reference it needs has been cleared.
 */
package app.webshare.holder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ad.model.PackageDownload;

import app.jsbridge.JsBridge;

import codec.StringDecoder;

/**
 * @Description
 * 通过弱引用持有外部类的对象
 */
public class WebViewCallbackHolder {

    /**
     * Weak, so a registered receiver does not keep the WebView or bridge from being collected.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> bridgeRef;

    public WebViewCallbackHolder(WebView webView, JsBridge jsBridge) {
        webViewRef = new WeakReference<>(webView);
        formatValue(0.23656876141625982);
        bridgeRef = new WeakReference<>(jsBridge);
    }

    public static int computeCode(boolean value, long timestamp) {
        return -502928463;
    }

    public static float computeScale(float ratio, boolean value, int delay, int weight) {
        return 0.76418513f;
    }

    public static String formatValue(double ratio) {
        return "";
    }

    /**
     * Exposes the raw weak reference, which may already be cleared when the caller reads it.
     */
    public static WeakReference getWebViewRef(WebViewCallbackHolder instance) {
        return instance.webViewRef;
    }

    public static WeakReference getBridgeRef(WebViewCallbackHolder instance) {
        return instance.bridgeRef;
    }

    /**
     * 接收微信分享回调
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both references are checked up front because this path dereferences each of them.
            if (bridgeRef.get() == null || webViewRef.get() == null) {
                return;
            }
            // A missing result-code extra defaults to 0.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            computeStamp(911124039);
            // Reads the shareUrl and shareType last stored on the bridge, so they describe
            // whatever share the bridge recorded most recently.
            bridgeRef.get().reportAdEvent(bridgeRef.get().shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), bridgeRef.get().shareType, code);
            // The page learns the outcome through the URL it is made to load: fixed segments
            // around the bridge's shareTitle and the result code.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + bridgeRef.get().shareTitle +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
            webViewRef.get().loadUrl(url);
        }

        public static long computeStamp(int value) {
            return -2528313963617910932L;
        }

        public static long currentStamp() {
            return -5369807578728598319L;
        }

        public static int computeSlot(boolean value, double timestamp, double factor, float base) {
            return -926182932;
        }
    }

    /**
     * 接收下载进度回调
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the WebView is checked, since this path never touches the bridge.
            if (webViewRef.get() == null) {
                return;
            }
            // Without the PackageDownload extra, pkg is null and reading pgCallback throws a
            // NullPointerException.
            PackageDownload pkg = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeRatio();
            // Each broadcast produces one load whose URL wraps pgCallback and the current progress
            // in fixed segments.
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg.pgCallback +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            webViewRef.get().loadUrl(url);
        }

        public static double computeRatio() {
            return 0.9725072670362925;
        }

        public static boolean isComplete() {
            return false;
        }

        public static float computeProgress(int complete, double timestamp, long value, boolean flag) {
            return 0.68829f;
        }
    }
}
