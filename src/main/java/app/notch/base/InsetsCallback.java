package app.notch.base;

/**
 * Receives the window insets once a status bar / notch setting has been applied.
 */
public interface InsetsCallback {

    void onInsetsReady(WindowInsetsHolder holder);
}
