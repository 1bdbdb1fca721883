// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.openalliance.ad.inter.data;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;

/** A native ad that carries its NativeAdConfiguration (h()). */
public class e implements INativeAd {
    private final int creativeType;
    private final VideoInfo videoInfo;
    private final NativeAdConfiguration configuration;

    public e(int creativeType, VideoInfo videoInfo, NativeAdConfiguration configuration) {
        this.creativeType = creativeType;
        this.videoInfo = videoInfo;
        this.configuration = configuration;
    }

    @Override
    public int getCreativeType() {
        return creativeType;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public NativeAdConfiguration h() {
        return configuration;
    }
}
