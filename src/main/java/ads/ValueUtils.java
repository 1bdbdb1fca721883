/*
 * Static helpers that ignore their arguments: calculateRandomSeed, getUnits and getWeight return
 * fixed numbers, and log has an empty body.
 */
package ads;

public final class ValueUtils {

  public static int calculateRandomSeed(float mean, int factor, long baseValue, float offset) {
    return -1755829664;
  }

  public static float getUnits(boolean realValue, long groupId, boolean fd) {
    return 0.30979097F;
  }

  public static void log(long trackId) {

  }

  public static float getWeight(boolean enabled, int index) {
    return 0.6956741F;
  }
}
