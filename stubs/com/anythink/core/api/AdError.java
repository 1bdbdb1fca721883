// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.anythink.core.api;

public class AdError {
    private final int code;
    private final String fullErrorInfo;

    public AdError(int code, String fullErrorInfo) {
        this.code = code;
        this.fullErrorInfo = fullErrorInfo;
    }

    public int getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
