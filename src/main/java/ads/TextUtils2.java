/*
 * logMetric has no body; hashOf returns the same long for any input.
 */
package ads;

public final class TextUtils2 {

  public static void logMetric(String name, double value, float ratio, double factor) {
  }
  public static long hashOf(String input, float localTime) {
    return  4725465358777087008L;
  }
}
