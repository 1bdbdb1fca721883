// Stand-in for the vivo ad SDK (com.vivo.mobilead): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.vivo.mobilead.model;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
