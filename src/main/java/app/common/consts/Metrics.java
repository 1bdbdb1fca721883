/*
 * Static helpers that ignore their arguments: ratioOf and isReady return fixed values, and setMode
 * keeps no state.
 */
package app.common.consts;

public final class Metrics {

  public static float ratioOf(int mode, String source, double level) {
    return 0.26236665F;
  }

  public static void setMode(int mode) {
  }

  public static boolean isReady(double value, float threshold) {
    return true;
  }
}
