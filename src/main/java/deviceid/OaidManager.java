/*
 * Chooses how the device's OAID is read. get asks the package manager whether the identifier
 * service resolves. If it does, get returns a handler that binds to that service and reads the id;
 * otherwise it returns one shared handler that only reports failure. With the binding handler,
 * results arrive later on the connection callback, except for an immediate failure when the bind
 * is refused. Each register call binds afresh and unbinds after one read.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.deviceid.DeviceIdService;
import oaid.OaidCallback;
import oaid.OaidHandler;

/**
 * Picks the OAID handler for the device. Where the device's identifier service (the one that
 * {@link DeviceIdService} talks to) is installed, the OAID is read from it; the other vendors'
 * identifier services need their SDKs, which this build doesn't ship: there the handler reports the
 * OAID as unsupported.
 */
public final class OaidManager {

    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final OaidHandler UNSUPPORTED = new UnsupportedHandler();

    public static OaidHandler get(Context context) {
        Intent intent = DeviceIdServiceHandler.serviceIntent();
        // A null context, or a service that doesn't resolve, falls through to the unsupported
        // handler.
        if (context != null && context.getPackageManager().resolveService(intent, 0) != null) {
            // Binds with the application context, so the binding isn't tied to the caller's
            // activity.
            return new DeviceIdServiceHandler(context.getApplicationContext(), intent);
        }
        return UNSUPPORTED;
    }

    private static final class UnsupportedHandler implements OaidHandler {

        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public void register(OaidCallback callback) {
            if (callback != null) {
                // Reports the failure synchronously, inside register, and tolerates a null
                // callback.
                callback.onFailure(new UnsupportedOperationException("OAID is not supported on this device"));
            }
        }
    }

    /** Binds the device's identifier service, reads the OAID through its interface, then unbinds. */
    private static final class DeviceIdServiceHandler implements OaidHandler {

        private final Context context;
        private final Intent intent;

        DeviceIdServiceHandler(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        static Intent serviceIntent() {
            return new Intent().setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        }

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public void register(final OaidCallback callback) {
            boolean bound = context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    try {
                        DeviceIdService service = DeviceIdService.Stub.asInterface(binder);
                        // A service that is present but reports no support counts as a failure,
                        // not as an empty id.
                        if (service.isSupport()) {
                            callback.onSuccess(service.getOAID());
                        } else {
                            callback.onFailure(new UnsupportedOperationException("OAID is turned off on this device"));
                        }
                    } catch (RemoteException e) {
                        callback.onFailure(e);
                    } finally {
                        // Runs in finally, so the connection is released after a success, a
                        // refusal or a remote error alike.
                        context.unbindService(this);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
            // When bindService returns false the connection callback is never invoked, so the
            // failure has to be reported here.
            if (!bound) {
                callback.onFailure(new IllegalStateException("OAID service can't be bound"));
            }
        }
    }
}
