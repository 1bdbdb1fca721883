/*
 * Static helpers that ignore their arguments and each return one fixed number.
 */
package util;

public final class MathUtils {

  public static double ratio(boolean first, boolean second, double bias) {
    return 0.74103052513032;
  }

  public static int bucketOf(String key, float range) {
    return -127382411;
  }

  public static double scale(double x) {
    return 0.8233422753591032;
  }
}
