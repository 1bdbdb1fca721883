/*
 * Binder IPC contract exposing two calls: a version string and an enabled flag. A client passes an
 * IBinder to asInterface, which returns a same-process implementation if one is found, or else
 * wraps the binder in AppInfoProxy. The proxy writes the interface token, sends transaction 1 or
 * 2, then reads the exception status and the result. The stub's onTransact, which a service
 * subclasses, checks the token, calls the matching abstract method, and writes the status and then
 * the result in that same order. Descriptor strings are built at run time by decodeString.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AppInfoService extends IInterface {
     /**
      * Served as transaction code 1; the reply carries a string.
      */
     String getVersion() throws RemoteException;

     /**
      * Served as transaction code 2; the reply carries an int, where any nonzero value reads as
      * true.
      */
     boolean isEnabled() throws RemoteException;

     public abstract static class AppInfoStub extends Binder implements AppInfoService {
         private static final String DESCRIPTOR = decodeString("", 92);

         /**
          * Returns null for a null binder, so callers must check the result before use.
          */
         public static AppInfoService asInterface(IBinder binder) {
             if (binder == null) {
                 return null;
             }
             IInterface localInterface = binder.queryLocalInterface(decodeString("", 44));
             // A local object is used only if it also implements AppInfoService; any other binder,
             // including a same-process one of another type, is wrapped in a proxy.
             if (localInterface != null && (localInterface instanceof AppInfoService)) {
                 return (AppInfoService) localInterface;
             }
             return new AppInfoProxy(binder);
         }

         /**
          * Turns each pair of characters into one byte, with each character's index in the
          * alphabet string giving a nibble, and ignores a trailing odd character. The first byte
          * is XORed with a constant. Each later byte is XORed with the already decoded byte before
          * it and with a key of i ^ 16, so for i = 92 the key is 76. Any exception is printed, and
          * an empty string is returned.
          */
         private static String decodeString(String encoded, int i) {
             try {
                 String charSequence = "";
                 int length = encoded.length() / 2;
                 char[] charArray = encoded.toCharArray();
                 byte[] bArr = new byte[length];
                 int i2 = 0;
                 for (int i3 = 0; i3 < length; i3++) {
                     int i4 = i3 * 2;
                     bArr[i3] = (byte) ((charSequence.indexOf(charArray[i4]) << 4) | charSequence.indexOf(charArray[i4 + 1]));
                 }
                 byte b = (byte) (i ^ 16);
                 bArr[0] = (byte) (bArr[0] ^ 12);
                 byte b2 = bArr[0];
                 while (i2 < length - 1) {
                     int i5 = i2 + 1;
                     bArr[i5] = (byte) ((b2 ^ bArr[i5]) ^ b);
                     i2 = i5;
                     // The chain uses the decoded value, so one wrong byte corrupts every byte
                     // after it.
                     b2 = bArr[i5];
                 }
                 return new String(bArr, "");
             } catch (Exception e) {
                 e.printStackTrace();
                 return "";
             }
         }

         public static AppInfoService getDefaultImpl() {
             return AppInfoProxy.sDefaultImpl;
         }

         /**
          * Every recognised call runs enforceInterface before doing any work, so a caller with a
          * different token gets an exception. The reply writes writeNoException before the
          * payload, matching the proxy's readException-then-read order. The boolean is sent as 1
          * or 0. Codes other than 1, 2 and INTERFACE_TRANSACTION go to Binder's default handling.
          */
         @Override
         public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
             String descriptor = decodeString("", 80);
             if (code == 1) {
                 data.enforceInterface(descriptor);
                 String version = getVersion();
                 reply.writeNoException();
                 reply.writeString(version);
                 return true;
             }
             if (code == 2) {
                 data.enforceInterface(descriptor);
                 int enabled = isEnabled() ? 1 : 0;
                 reply.writeNoException();
                 reply.writeInt(enabled);
                 return true;
             }
             if (code != INTERFACE_TRANSACTION) {
                 return super.onTransact(code, data, reply, flags);
             }
             reply.writeString(descriptor);
             return true;
         }

         public static class AppInfoProxy implements AppInfoService {
             /**
              * Used by both proxy calls only when transact returns false; while it is null, those
              * calls fall through and read the reply instead.
              */
             public static AppInfoService sDefaultImpl;
             private IBinder mRemote;

             @Override
             public IBinder asBinder() {
                 return this.mRemote;
             }

             /**
              * Same scheme as the stub's decoder, with different constants: the key is i ^ 23, so
              * i = 68 gives 83, and the first byte is XORed with 48.
              */
             private static String decodeString(String encoded, int i) {
                 try {
                     String charSequence = "";
                     int length = encoded.length() / 2;
                     char[] charArray = encoded.toCharArray();
                     byte[] bArr = new byte[length];
                     int i2 = 0;
                     for (int i3 = 0; i3 < length; i3++) {
                         int i4 = i3 * 2;
                         bArr[i3] = (byte) ((charSequence.indexOf(charArray[i4]) << 4) | charSequence.indexOf(charArray[i4 + 1]));
                     }
                     byte b = (byte) (i ^ 23);
                     bArr[0] = (byte) (bArr[0] ^ 48);
                     byte b2 = bArr[0];
                     while (i2 < length - 1) {
                         int i5 = i2 + 1;
                         bArr[i5] = (byte) ((b2 ^ bArr[i5]) ^ b);
                         i2 = i5;
                         b2 = bArr[i5];
                     }
                     return new String(bArr, "");
                 } catch (Exception e) {
                     e.printStackTrace();
                     return "";
                 }
             }

             public AppInfoProxy(IBinder iBinder) {
                 this.mRemote = iBinder;
             }

             @Override
             public String getVersion() throws RemoteException {
                 // The first parcel is the request and the second the reply; the finally block
                 // recycles both on every path, including the fallback return and exceptions.
                 Parcel parcelObtain = Parcel.obtain();
                 Parcel parcelObtain2 = Parcel.obtain();
                 try {
                     parcelObtain.writeInterfaceToken(decodeString("", 68));
                     // A false return from transact delegates to the default implementation if one
                     // is set; otherwise the reply is read as usual.
                     if (!this.mRemote.transact(1, parcelObtain, parcelObtain2, 0) && AppInfoStub.getDefaultImpl() != null) {
                         return AppInfoStub.getDefaultImpl().getVersion();
                     }
                     // Rethrows any exception the stub wrote into the reply, before the result is
                     // read.
                     parcelObtain2.readException();
                     return parcelObtain2.readString();
                 } finally {
                     parcelObtain2.recycle();
                     parcelObtain.recycle();
                 }
             }

             @Override
             public boolean isEnabled() throws RemoteException {
                 Parcel parcelObtain = Parcel.obtain();
                 Parcel parcelObtain2 = Parcel.obtain();
                 // Stays false unless the reply int is nonzero, matching the stub's 1-or-0
                 // encoding.
                 boolean enabled = false;
                 try {
                     parcelObtain.writeInterfaceToken(decodeString("", 48));
                     if (!this.mRemote.transact(2, parcelObtain, parcelObtain2, 0) && AppInfoStub.getDefaultImpl() != null) {
                         return AppInfoStub.getDefaultImpl().isEnabled();
                     }
                     parcelObtain2.readException();
                     if (parcelObtain2.readInt() != 0) {
                         enabled = true;
                     }
                     return enabled;
                 } finally {
                     parcelObtain2.recycle();
                     parcelObtain.recycle();
                 }
             }
         }
     }
}
