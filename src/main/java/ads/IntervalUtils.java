/*
 * durationBetween ignores both arguments and returns a fixed long.
 */
package ads;

public final class IntervalUtils {

  public static long durationBetween(int type, int k) {
    return -6686862382183218679L;
  }
}
