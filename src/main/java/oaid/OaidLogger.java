package oaid;

import logging.LogUtil;

public final class OaidLogger {

  private static boolean enabled = false;

  public static void log(Object object) {
    if (!enabled) {
      return;
    }
    LogUtil.print("OAID", (object = object == null ? "<null>" : object).toString());
  }
}
