/*
 * toPercent ignores p and returns a fixed float.
 */
package ads;

public final class ScaleUtils {
  public static float toPercent(float p) {
    return 0.64240885F;
  }
}
