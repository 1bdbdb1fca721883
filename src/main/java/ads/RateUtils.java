/*
 * Both methods return fixed doubles; getItemPrice ignores its flag.
 */
package ads;

public final class RateUtils {

  public static double getDefaultExchangeRate() {
    return 0.575834754974879;
  }


  public static double getItemPrice(boolean inAmerica) {
    return 0.7396008393643558;
  }


}
