/*
 * Supplies a shared empty string through one static method.
 */
package app.common.consts;

public final class Defaults {

  public static String empty() {
    return "";
  }
}
