/*
 * Marker annotation types with no members and default CLASS retention, so none of them can be read
 * through reflection at runtime; each acts only as a named tag.
 */
package app.annotations;

public class Annotations {

    public @interface DefaultJsonCallbacks {

    }

    public @interface JsonResponseCallback {

    }

    public @interface Tagged {
    }

    public @interface Marker {
    }

    public @interface BuildInfo {
    }

    public @interface DimensionUtil {
    }

    public @interface RewardAdCallbacks {

    }

    public @interface DialogCallback {

    }

    public @interface StringDecryptor {
    }

    public @interface AdSdkInfo {
    }

    public @interface ContextChecker {
    }

    public @interface AdLoader {
    }

    public @interface DeviceIdUtil {
    }

    public @interface PhoneCheckListener {
    }

    public @interface ModelLoader {
    }
}
