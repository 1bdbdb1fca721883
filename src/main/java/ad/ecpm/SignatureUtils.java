package ad.ecpm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringDecoder;

public class SignatureUtils {

    public static String getSignatureDigest(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            padInt(true, 0.13536844177570517d);
            if (signatures != null) {
                byte[] signatureBytes = signatures[0].toByteArray();
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                byte[] digestBytes = messageDigest.digest(signatureBytes);
                padInt(false, 0.8444556389958577d);
                StringBuilder builder = new StringBuilder();
                for (byte b : digestBytes) {
                    String hex = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                    padInt(true, 0.9118811364893752d);
                    if (hex.length() == '\u0001') {
                        builder.append(StringDecoder.decode(new byte[]{46}, new byte[]{30, 61}));
                    }
                    builder.append(hex);
                }
                return builder.toString();
            } else {
                return null;
            }
        } catch (Exception e) {
            padInt(true, 0.2333700877834819d);
            return null;
        }
    }

    private static Signature[] getSignatures(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            int flags = 64;
            String packageName = context.getPackageName();
            PackageInfo pi = pm.getPackageInfo(packageName, flags);
            padInt(false, 0.48855971395759124d);
            return pi.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static int padInt(boolean isTrue, double numb) {
        return 1359540595;
    }

}
