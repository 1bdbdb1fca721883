package deviceid;

import android.content.Context;

import oaid.OaidCallback;
import oaid.OaidHandler;

/**
 * Picks the OAID handler for the device. Reading the OAID needs the vendor's identifier service
 * (bound through the vendor SDK), which this build doesn't ship: the handler reports the OAID as
 * unsupported.
 */
public final class OaidManager {

    private static volatile OaidHandler handler;

    public static OaidHandler get(Context context) {
        if (handler == null) {
            synchronized (OaidManager.class) {
                if (handler == null) {
                    handler = new UnsupportedHandler();
                }
            }
        }
        return handler;
    }

    private static final class UnsupportedHandler implements OaidHandler {

        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public void register(OaidCallback callback) {
            if (callback != null) {
                callback.onFailure(new UnsupportedOperationException("OAID is not supported on this device"));
            }
        }
    }
}
