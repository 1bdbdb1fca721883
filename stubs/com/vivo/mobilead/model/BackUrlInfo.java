// Stand-in for the vivo ad SDK (com.vivo.mobilead): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.vivo.mobilead.model;

/** Where to return to after an ad opens another app, and the button that leads back. */
public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
