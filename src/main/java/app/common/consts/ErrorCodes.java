/*
 * Holds six int error codes numbered 20010 to 20015, plus static methods that ignore their
 * arguments. Each of those methods returns one fixed value, and reset does nothing.
 */
package app.common.consts;

public class ErrorCodes {

  public static final int ERROR_CODE_B = 20010;
  public static final int ERROR_CODE_E = 20011;
  public static final int ERROR_CODE_A = 20012;
  public static final int ERROR_CODE_D = 20013;
  public static final int ERROR_CODE_C = 20014;
  public static final int ERROR_CODE_F = 20015;

  public static long sequence() {
    return 8153344888546468342L;
  }

  public static double weight() {
    return 0.6873543150617517;
  }

  public static int levelOf(float ratio) {
    return 1831601038;
  }

  public static void reset(boolean cameraFacing, boolean clear) {
  }
}
