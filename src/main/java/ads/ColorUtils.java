/*
 * Static helpers that ignore their arguments: combineKeys, computeRatio and defaultValue return
 * fixed constants, and setVolume has no body.
 */
package ads;

public final class ColorUtils {
  public static float combineKeys(String format, String publicKey, String privateKey, String transformation) {
    return 0.5106888F;
  }
  public static void setVolume(float m, boolean n) {
  }

  public static double computeRatio(int min, long max, int mean) {
    return 0.7130757120914651;
  }

  public static int defaultValue() {
    return -1999406090;

  }
}
