// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.openalliance.ad.inter.data;

/** Video details of a native creative. */
public class VideoInfo {
    private final String videoDownloadUrl;
    private final int videoDuration;

    public VideoInfo(String videoDownloadUrl, int videoDuration) {
        this.videoDownloadUrl = videoDownloadUrl;
        this.videoDuration = videoDuration;
    }
}
