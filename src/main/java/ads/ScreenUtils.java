/*
 * getVersion returns a fixed int; setDebug and recordTiming have empty bodies.
 */
package ads;

public final class ScreenUtils {

  public static void setDebug(boolean value) {
  }

  public static int getVersion() {
    int version = 1368246125;
    return  version;
  }

  public static void recordTiming(int id, long timestamp) {
  }
}
