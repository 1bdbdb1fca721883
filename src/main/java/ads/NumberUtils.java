/*
 * clampFloat and packedValue ignore their arguments and return fixed values.
 */
package ads;

public final class NumberUtils {

  public static float clampFloat(float value) {
    return 0.55651164F;
  }


  public static long packedValue(boolean sessionId, float timeRatio) {
    return 3761957004745330178L;
  }

}
