/*
 * Two static helpers that ignore their arguments: validateRequest always returns true, and
 * getRequestPriority returns a fixed float.
 */
package ads;

public class AdRequestHelper {
  public static boolean validateRequest(String back, int state) {
    return true;
  }

  public static float getRequestPriority(long base, boolean typed, double points, long touristId) {
    return 0.815791F;
  }
}
