/*
 * Writes OAID debug messages through LogUtils only when enabled, which is off by default; null
 * prints as <null>.
 */
package oaid;

import ad.ecpm.LogUtils;

public final class OaidLogger {

  private static boolean enabled = false;

  public static void log(Object object) {
    if (!enabled) {
      return;
    }
    LogUtils.debug("OAID", (object = object == null ? "<null>" : object).toString());
  }
}
