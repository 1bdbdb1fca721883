// Stand-in for the Baidu mobads SDK (com.baidu.mobads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

/** Content-feed view; requestData shows the loaded feed: it reports a content and an ad impression, on the main looper. */
public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        this.param = param;
        this.listener = listener;
    }

    public void requestData() {
        if (listener != null) {
            post(() -> {
                listener.onContentImpression("");
                listener.onAdImpression("");
            });
        }
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdImpression(String adData);

        void onAdClick();

        void onContentImpression(String contentData);

        void onContentClick();

        void onLpContentStatus(Map<String, Object> status);

        void onExitLp();
    }
}
