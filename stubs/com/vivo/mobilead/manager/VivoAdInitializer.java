// Stand-in for the vivo ad SDK (com.vivo.mobilead): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.model.AdError;
import com.vivo.mobilead.model.VAdConfig;

/** Init succeeds once a media id is given, else reports an error; either answer is posted on the main looper. */
public class VivoAdInitializer {
    private static final VivoAdInitializer INSTANCE = new VivoAdInitializer();
    private VAdConfig config;

    public static VivoAdInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, VAdConfig config, VivoInitCallback callback) {
        this.config = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (config != null && !TextUtils.isEmpty(config.getMediaId())) {
                callback.onSuccess();
            } else {
                callback.onError(new AdError(402, "media id missing"));
            }
        });
    }
}
