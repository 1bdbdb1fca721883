/*
 * Binder interface for asking a device-identifier service in another process for its OAID string
 * and whether it supports one. A caller passes the service's IBinder to Stub.asInterface and calls
 * getOAID or isSupport on the result. Each Proxy call writes the interface descriptor into a
 * pooled Parcel, sends it with a fixed transaction code and reads the reply. Both Parcels are
 * recycled in finally, even when the call throws.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdService {
        public static DeviceIdService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static DeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null local interface means the binder is in this process, so its object is
            // used directly; otherwise a Proxy marshals calls over the binder.
            IInterface local = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (local != null && (local instanceof DeviceIdService)) {
                return (DeviceIdService) local;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements DeviceIdService {
            public static DeviceIdService sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // app.deviceid.DeviceIdService
            public String getOAID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // transact returns false when the remote side did not handle code 1; only
                    // then, and only if Proxy.sDefaultImpl is set, the stored object answers
                    // instead.
                    if (!this.remote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOAID();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // app.deviceid.DeviceIdService
            public boolean isSupport() throws RemoteException {
                boolean res = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    if (!this.remote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupport();
                    }
                    _reply.readException();

                    // readException rethrows any error the service reported; the boolean arrives
                    // as an int, and any non-zero value means true.
                    if (_reply.readInt() != 0) {
                        res = true;
                    }

                    return res;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
