/*
 * Static probe helpers that ignore every argument. report does nothing, and fingerprint, label,
 * similarity and hashOf each return one fixed value, so no two inputs give different results.
 */
package app.common.consts;

public final class Probes {

  public static void report(boolean encrypted, String seedValue) {
  }

  public static long fingerprint(float small, boolean local, long counter, boolean bonus) {
    return -6543028885379484761L;
  }

  public static String label(String input) {
    return "uvasqrd";
  }

  public static double similarity(String text, String compMd5) {
    return 0.2454776116825993;
  }

  public static long hashOf(String value) {
    return -4245969671966445206L;
  }
}
