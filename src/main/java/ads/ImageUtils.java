/*
 * Static helpers that ignore their arguments: scoreOf and bucketOf return constants, isSupported
 * always returns false, and flush does nothing.
 */
package ads;

public final class ImageUtils {

  public static float scoreOf(String key, boolean advanced, String credits) {
    return 0.24115998F;
  }

  public static void flush() {
  }

  public static boolean isSupported(String input, int seed) {
    return false;
  }

  public static int bucketOf(long balance, double factor) {
    return -1623864139;
  }
}
