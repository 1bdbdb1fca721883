/*
 * Deprecated callback carrying a success flag, an amount and a tip.
 */
package app.callback2;

@Deprecated
public interface ResultCallback {
    void onResult(boolean success, float amount, String tip);
}
