/*
 * Receives the outcome of an OAID request, either the identifier or the exception.
 */
package oaid;

public interface OaidCallback {

  void onSuccess(String oaid);

  void onFailure(Exception e);
}
