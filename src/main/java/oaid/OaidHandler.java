/*
 * A source of OAID values that reports support and accepts a result callback.
 */
package oaid;

public interface OaidHandler {

  boolean isSupported();

  void register(OaidCallback callback);
}
