package callback;

/**
 * Told whether the game engine started (EgretGameManager.launchGame).
 */
public interface ResponseCallback {
    void onResponse(boolean success);
}
