/*
 * Defines a Binder IPC contract with one boolean and four string queries. Stub.asInterface turns
 * an IBinder into an AdService, returning the local object when it lives in this process and
 * otherwise a Proxy2 that marshals each call into a Parcel under transaction codes 1 to 5. On the
 * receiving side Stub.onTransact maps the same codes back to the implementation's methods, so the
 * codes and the order of values written and read must match on both sides. Interface tokens are
 * held as hex literals and decoded at runtime.
 */
package ads.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdService extends IInterface {

    String findStatus(String str) throws RemoteException;

    String getInfo() throws RemoteException;

    String getStatus() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String lookup(String str) throws RemoteException;

    abstract class Stub extends Binder implements AdService {
        /**
         * Decoded once at class initialization with key 73; an exception during decoding leaves it
         * as the empty string.
         */
        private static final String DESCRIPTOR = decodeString("44626c2d2161647873686324237f796a7b7573320943794e486b6e726b6279", 73);

        /**
         * Turns a lowercase hex literal into text: each pair of characters becomes one byte, e.g.
         * pair "a3" gives (10 << 4) | 3 = 163. The first byte is XORed with 39, and every later
         * byte with the previously decoded byte and with params ^ 39 (for params 73 that is 110),
         * so bytes must be processed in order. The bytes are read as UTF-8, and any exception
         * yields an empty string.
         */
        private static String decodeString(String key, int params) {
            try {
                int len = key.length() / 2;
                char[] arr = key.toCharArray();
                byte[] numArr = new byte[len];
                for (int i = 0; i < len; i++) {
                    numArr[i] = (byte) (("0123456789abcdef".indexOf(arr[i * 2]) << 4) | "0123456789abcdef".indexOf(arr[(i * 2) + 1]));
                }
                byte b = (byte) (params ^ 39);
                numArr[0] = (byte) (numArr[0] ^ 39);
                byte b2 = numArr[0];
                for (int i2 = 1; i2 < len; i2++) {
                    numArr[i2] = (byte) (numArr[i2] ^ b2 ^ b);
                    b2 = numArr[i2];
                }
                return new String(numArr, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static AdService getDefaultImpl() {
            // Fallback implementation consulted by the proxy when a transact call returns false;
            // it starts as null until some code assigns Proxy2.sDefaultImpl.
            return Proxy2.sDefaultImpl;
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds an object only when the binder
         * was created in this process under the matching descriptor; otherwise calls go through a
         * new Proxy2 wrapping the remote binder.
         */
        public static AdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decodeString("441c12535f1f1a060d161d5a5d010714050b0d4c773d07303615100c151c07", 55));
            return (queryLocalInterface == null || !(queryLocalInterface instanceof AdService)) ? new Proxy2(iBinder) : (AdService) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This token is checked by enforceInterface and returned for INTERFACE_TRANSACTION.
            String descriptor = decodeString("44232d6c6020253932292265623e382b3a3432734802380f092a2f332a2338", 8);
            // Dispatch by code: 1 replies with isEnabled as an int 1 or 0, codes 2 to 4 share one
            // branch that writes a string, 5 reads a string argument for findStatus,
            // INTERFACE_TRANSACTION returns the descriptor, and any other code falls to Binder's
            // default handling.
            if (code != 1) {
                if (!(code == 2 || code == 3 || code == 4)) {
                    if (code != 5) {
                        if (code != INTERFACE_TRANSACTION) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        reply.writeString(descriptor);
                        return true;
                    }
                    // enforceInterface consumes the caller's token and throws a SecurityException
                    // if it differs, leaving the parcel positioned at the arguments.
                    data.enforceInterface(descriptor);
                    String findStatus = findStatus(data.readString());
                    reply.writeNoException();
                    reply.writeString(findStatus);
                    return true;
                }
                data.enforceInterface(descriptor);
                String result = "";
                // Only code 2 carries an argument; codes 3 and 4 read nothing further from data.
                if (code == 2) {
                    result = lookup(data.readString());
                } else if (code == 3) {
                    result = getStatus();
                } else if (code == 4) {
                    result = getInfo();
                }
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            data.enforceInterface(descriptor);
            boolean isEnabled = isEnabled();
            reply.writeNoException();
            reply.writeInt(isEnabled ? 1 : 0);
            return true;
        }

        /**
         * Client side of the IPC: holds the remote binder and turns every interface call into one
         * transaction.
         */
        public static class Proxy2 implements AdService {
            public static AdService sDefaultImpl;
            private IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Uses the same hex-and-chained-XOR scheme as Stub's decoder but with different
             * constants (first byte ^ 103, key params ^ 98), so moving a literal between the two
             * decoders changes its output.
             */
            private static String decodeString(String key, int params) {
                try {
                    int len = key.length() / 2;
                    char[] arr = key.toCharArray();
                    byte[] numArr = new byte[len];
                    for (int i = 0; i < len; i++) {
                        numArr[i] = (byte) (("0123456789abcdef".indexOf(arr[i * 2]) << 4) | "0123456789abcdef".indexOf(arr[(i * 2) + 1]));
                    }
                    byte b = (byte) (params ^ 98);
                    numArr[0] = (byte) (numArr[0] ^ 103);
                    byte b2 = numArr[0];
                    for (int i2 = 1; i2 < len; i2++) {
                        numArr[i2] = (byte) (numArr[i2] ^ b2 ^ b);
                        b2 = numArr[i2];
                    }
                    return new String(numArr, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                // Each proxy call obtains a request parcel and a reply parcel from the pool and
                // recycles both in finally, even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean enabled = false;
                try {
                    obtain.writeInterfaceToken(decodeString("041f11505c1c19050e151e595e02041706080e4f743e04333516130f161f04", 113));
                    // A false return from transact means the call was not handled; only then, and
                    // only if a default implementation is set, is the call delegated locally.
                    // Otherwise readException rethrows any exception the remote side wrote before
                    // the result is read.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isEnabled();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        enabled = true;
                    }
                    return enabled;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String lookup(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("041f11505c1c19050e151e595e02041706080e4f743e04333516130f161f04", 113));
                    // The argument is written after the token, matching the order in which
                    // onTransact reads it for code 2.
                    obtain.writeString(str);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().lookup(str);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("045658191555504c475c5710174b4d5e4f4147063d774d7a7c5f5a465f564d", 56));
                    // Codes 3 and 4 send only the token, since getStatus and getInfo take no
                    // arguments.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStatus();
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getInfo() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("04717f3e3272776b607b7037306c6a79686660211a506a5d5b787d6178716a", 31));
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getInfo();
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String findStatus(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("040709484404011d160d0641461a1c0f1e1016576c261c2b2d0e0b170e071c", 105));
                    obtain.writeString(str);
                    // Code 5 must match the findStatus branch in onTransact; changing either side
                    // alone breaks the call.
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().findStatus(str);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
