/*
 * Static helpers that ignore their arguments: timeDelta and hashKey return fixed longs, isValidBid
 * always returns false, and formatKey returns an empty string.
 */
package ads;

public final class DeviceUtils2 {
  public static long timeDelta(float startTime, float endTime, double duration) {
    return 2042088238799176520L;
  }

  public static long hashKey(String key, double seed) {
    return 1879332893118887094L;
  }

  public static boolean isValidBid(double value, String bidId, boolean f, double eventId) {
    return false;
  }

  public static String formatKey(long updateTime, String separator, long key, float scale) {
    return "";
  }
}
