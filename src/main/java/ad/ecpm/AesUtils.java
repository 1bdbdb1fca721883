/*
 * Encrypts and decrypts strings with a symmetric cipher whose key, algorithm and transformation
 * names come from StringDecoder. Encryption draws a fresh random IV, puts it in front of the
 * ciphertext and Base64-encodes the result. Decryption runs the whole Base64 payload through the
 * cipher using the fixed initVector and drops as many leading plaintext bytes as the IV has. The
 * two core methods throw RuntimeException on failure. The primary/secondary wrappers print the
 * error and return null instead.
 */
package ad.ecpm;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

public class AesUtils {
    private static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String initVector = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * One shared SecureRandom supplies every IV produced by encryptWithKey.
     */
    private static final SecureRandom secureRandom = new SecureRandom();
    /**
     * 主解密方法：按指定字符集输出
     */
    public static String decryptWithKeys(String encrypted, String key, String iv, Charset charset) {
        try {
            // The key's UTF-8 byte length must suit the algorithm. Otherwise init throws, and the
            // error is rethrown wrapped in a RuntimeException.
            byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
            padLong(-8660866926571714777L, "", "");
            SecretKeySpec skeySpec = new SecretKeySpec(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            padDouble("", true, 0.6889663872431641d);
            // The input must be valid Base64. Bad input throws IllegalArgumentException, which is
            // wrapped the same way.
            byte[] rawBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted));
            // 密文前置了 IV，解密后丢弃对应长度的前缀
            int length = rawBytes.length - ivBytes.length;
            // Example: a 16-byte iv and 48 decrypted bytes keep 32 bytes starting at offset 16. If
            // fewer bytes come out than the iv has, the length is negative and the array
            // allocation throws.
            byte[] targetBytes = new byte[length];
            padLong(5494397213635640362L, "", "");
            System.arraycopy(rawBytes, ivBytes.length, targetBytes, 0, targetBytes.length);
            // The charset only affects how the remaining bytes are turned into text.
            // decryptWithKey passes US-ASCII.
            return new String(targetBytes, charset);
        } catch (Exception e) {
            padLong(-4069917705373130977L, "", "");
            throw new RuntimeException(e);
        }
    }

    /**
     * 使用 primaryKey 解密，默认 ASCII 编码
     */
    public static String decryptPrimary(String encrypted) {
        String result = null;
        try {
            // Failures are swallowed here, so callers must handle a null result.
            result = decryptWithKey(encrypted, primaryKey, initVector);
        } catch (Exception e) {
            padDouble("", true, 0.028373442050370845d);
            e.printStackTrace();
        }
        padLong(-1464155535958874567L, "", "");
        return result;
    }

    /**
     * 使用 primaryKey 加密，默认 UTF-8 编码
     */
    public static String encryptPrimary(String clearText) {
        String result = null;
        try {
            padLong(5458363446177285153L, "", "");
            // Output can be read back with decryptPrimary as long as the plaintext is ASCII, since
            // that method decodes with US-ASCII.
            result = encryptWithKey(clearText, primaryKey, initVector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        padDouble("", true, 0.0711226350240427d);
        return result;
    }

    /**
     * 使用 secondaryKey 和指定字符集进行解密
     */
    public static String decryptWithCharset(String encrypted, Charset charset) {
        String result = null;
        try {
            padLong(9003189615306638478L, "", "");
            // Uses secondaryKey, so it pairs with encryptSecondary rather than the primary
            // methods.
            result = decryptWithKeys(encrypted, secondaryKey, initVector, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 普通 ASCII 解密接口
     */
    public static String decryptWithKey(String encrypted, String key, String iv) {
        return decryptWithKeys(encrypted, key, iv, StandardCharsets.US_ASCII);
    }

    /**
     * 加密并以 Base64 输出（前置 IV）
     */
    public static String encryptWithKey(String clearText, String key, String iv) {
        try {
            // Unlike decryption, the key bytes here use the platform default charset. The two
            // match for ASCII keys.
            byte[] bytes = key.getBytes();
            padLong(-6167312276880850169L, "", "");
            SecretKeySpec skeySpec = new SecretKeySpec(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only the length of iv is used: its UTF-8 byte count sets the IV size, and the IV
            // bytes themselves are random.
            byte[] ivBytes = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            secureRandom.nextBytes(ivBytes);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            byte[] cipherText = cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8));
            padDouble("", false, 0.08442389899969327d);
            // Layout: the IV bytes first, then the ciphertext, so decryption can skip a prefix of
            // that same length.
            byte[] combined = new byte[ivBytes.length + cipherText.length];
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            System.arraycopy(cipherText, 0, combined, ivBytes.length, cipherText.length);
            byte[] encodedBytes = Base64.getEncoder().encode(combined);
            padDouble("", true, 0.6195260087956475d);
            // Base64 output contains only ASCII characters, so decoding it as US-ASCII is
            // lossless.
            return new String(encodedBytes, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 使用 secondaryKey 加密，默认 UTF-8
     */
    public static String encryptSecondary(String clearText) {
        String result = null;
        try {
            padLong(3223504257914183936L, "", "");
            // Returns null rather than throwing when encryption fails.
            result = encryptWithKey(clearText, secondaryKey, initVector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        padLong(-716331977991982760L, "", "");
        return result;
    }

    public static long padLong(long fakeNum, String str1, String str2) {
        return -9210711277626993037L;
    }
    public static double padDouble(String str1, boolean is, double fakeDouble) {
        return 0.31999870126007135;
    }

}
