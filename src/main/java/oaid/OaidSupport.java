/*
 * Reads the device's OAID through OaidManager and turns its OaidCallback into the caller's
 * OaidListener, logging each success or failure before passing it on. isSupported asks OaidManager
 * whether this device can provide one.
 */
package oaid;

import android.content.Context;

import deviceid.OaidManager;

/**
 * Entry point for reading the device's OAID through the handler that fits the device.
 */
public final class OaidSupport {

    public static boolean isSupported(Context context) {
        return OaidManager.get(context).isSupported();
    }

    public static void requestOaid(Context context, final OaidListener listener) {
        OaidManager.get(context).register(new OaidCallback() {
            @Override
            public void onSuccess(String oaid) {
                OaidLogger.log("OAID: " + oaid);
                listener.onOAIDGetComplete(oaid);
            }

            @Override
            public void onFailure(Exception e) {
                OaidLogger.log(e);
                listener.onOAIDGetError(e);
            }
        });
    }
}
