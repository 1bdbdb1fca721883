/*
 * Stand-in for the Vivo ad SDK (imported by the app under this package name). The real SDK is not
 * available to this build; this plain version lets the code compile and run: loads answer with a loaded ad.
 */
package adrequest;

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
}
