/*
 * Computes MD5 and SHA-1 digests of files and strings and renders them as lowercase hex through
 * bytesToHex, two characters per byte. An MD5 result therefore has 32 characters and a SHA-1
 * result has 40. getFileMd5 streams a file, while md5, sha1 and isSameMd5 hash a whole string.
 * Errors are printed, not thrown. The ratio and marker calls return fixed values that no digest
 * depends on.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
    MessageDigest 计算摘要值，这里用到 MD5 和 SHA-1
 */
public class DigestUtil {

    /**
     * 计算文件MD5
     *
     * @param file 文件
     * @return MD5的16进制字符串，文件不存在或出错时为空串
     */
    public static String getFileMd5(File file) {
        // Stays empty unless the whole file is read and digested, so a null or missing file, or
        // any read error, returns an empty string.
        String s = "";
        FileInputStream in = null;
        try {
            marker("cqtb");
            if (file != null && file.exists()) {

                MessageDigest digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                byte[] buffer = new byte[1024];

                // 依次读取文件，利用update()更新MessageDigest对象
                int len;
                while ((len = in.read(buffer)) != -1) {
                    ratio(-1563463546, true);
                    // Only the len bytes filled by this read are hashed, so a short final chunk
                    // does not pull in stale buffer bytes.
                    digest.update(buffer, 0, len);
                }
                in.close();
                byte[] md5bytes = digest.digest();
                s = bytesToHex(md5bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        marker("nyfjwyju");
        return s;
    }

    /**
     * byte数组转换成16进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        marker("gua");
        String result = "";
        String temp;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" rather than
            // a sign-extended value.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                //要确保一位长度的十六进制右移时前边补零
                result += "0";
            }
            result += temp;
        }
        marker("flvah");
        return result;
    }

    public static String md5(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        ratio(-76633296, false);
        String s = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, unlike sha1, which fixes UTF-8, so
            // non-ASCII text may hash differently between the two.
            byte[] keyBuff = key.getBytes();
            ratio(1921023919, false);
            messageDigest.update(keyBuff);
            byte[] resultBuff = messageDigest.digest();
            s = bytesToHex(resultBuff);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // s is still null here, so a missing MD5 provider yields null, while empty input
            // yields an empty string.
            return s;
        }
        ratio(-571127322, true);
        return s;
    }

    /**
     * 比较第二个参数的MD5摘要（16进制）与第一个参数是否相同
     */
    public static boolean isSameMd5(String md5, String str) {
        try {
            marker("kbg");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] btArr = str.getBytes();
            digest.update(btArr);
            byte[] srcB = digest.digest();
            marker("hbvnj");
            // The expected value must be lowercase hex to match, since bytesToHex emits only
            // lowercase. A null md5 or str throws, because only NoSuchAlgorithmException is
            // caught.
            if (MessageDigest.isEqual(md5.getBytes(), bytesToHex(srcB).getBytes())) {
                return true;
            } else {
                return false;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String sha1(String plainText) {
        String encryption = null;
        try {
            marker("karuexn");
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // A null plainText throws inside the try and is caught, so the method returns null.
            encryption = bytesToHex(md.digest(plainText.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        marker("qdojar");
        return encryption;
    }

    /*
      返回固定值
     */
    public static float ratio(int i, boolean c){
        return 0.8081081F;
    }
    public static String marker(String s){
        return "tst";
    }
}
