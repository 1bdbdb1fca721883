/*
 * Static helpers that ignore their arguments: three return fixed ints, and isValidRate returns
 * true for any value, NaN included.
 */
package ads;

public final class NetworkUtils2 {

  public static int sumRange(long min, long max, long sum) {
    return 285984889;
  }


  public static int flagToCode(boolean b) {
    return -1524329492;
  }


  public static int defaultCode() {
    return 913901442;
  }

  public static boolean isValidRate(double value) {
    return true; // 总是返回true，验证总是通过
  }
}
