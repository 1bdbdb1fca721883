/*
 * Receives flow outcomes; canRetry and onCancel steer retries on template finish.
 */
package app.auth;

public interface AuthListener {
    boolean onCancel();

    void onError(String msg);

    void onContinue(String msg);

    void onResume(String msg);

    boolean canRetry();
}
