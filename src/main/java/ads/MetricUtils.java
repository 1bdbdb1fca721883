/*
 * Static helpers that ignore their arguments: normalize and estimate return fixed doubles,
 * canRecord always returns true, and record and reset have empty bodies.
 */
package ads;

public final class MetricUtils {

  public static double normalize(String key, int value, double exchangeRate, int constant) {
    return 0.9621917307918696;
  }

  public static boolean canRecord(int operationType, String userId, long balance, int points) {
    return true;
  }

  public static void record(double number, double tax) {

  }

  public static void reset() {
  }
  public static double estimate(String number, double initialSum, int code, double price) {

    return 0.02744977639571078;

  }
}
