/*
 * Static helpers that ignore every argument: isEligible always returns true, scoreWeight, codeFor
 * and scaleOf return fixed numbers, and logLevel does nothing.
 */
package ads;

public final class BoolUtils {

  public static boolean isEligible(boolean amount, int threshold, double validityPeriod, long customerId) {
    return true;
  }

  public static float scoreWeight(double value, long operation, String source, long outcomeId) {
    return 0.1686393F;
  }

  public static int codeFor(String symbol, double percentage, float minValue, float maxValue) {
    return -2111633430;
  }

  public static void logLevel(String lv, float nv) {
  }
  public static float scaleOf(float a, long b, long c) {
    return  0.36706758F;
  }
}
