/*
 * A result callback with status codes: 1 for success, 0 for none, and -1 to -5 for failure, pause,
 * cancel, timeout and abort.
 */
package app.flags;

public interface StateListener {

    int CODE_FAILED = -1;
    int CODE_SUCCESS = 1;
    int CODE_CANCELLED = -3;
    int CODE_PAUSED = -2;
    int CODE_NONE = 0;
    int CODE_TIMEOUT = -4;
    int CODE_ABORTED = -5;

    void onResult(boolean finished, int code, String info);

}
