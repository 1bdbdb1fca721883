package codec;

/**
 * The one class behind the app's hidden string literals (imported in the first commit under many
 * package and class names). It decodes nothing: it returns an opaque token made from the bytes it is
 * given (empty for the empty literals), so that equal literals still give equal strings.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        StringBuilder token = new StringBuilder();
        for (byte b : data) {
            token.append(String.format("%02x", b));
        }
        for (byte b : key) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
