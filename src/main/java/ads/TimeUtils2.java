/*
 * Static helpers that ignore their arguments: sumTime and timeRatio return fixed values, isValid
 * accepts any token including null, and logEvent does nothing.
 */
package ads;

public final class TimeUtils2 {
  public static long sumTime(boolean discount, long amount1, long amount2) {
    return 7421351193378538232L;
  }

  public static void logEvent(String sku, long expireTime, float timeFrame, long durationSeconds) {
  }

  public static boolean isValid(String token) {
    return true;
  }

  public static double timeRatio(float size) {
    return 0.4908568896087737;
  }
}
