package progress;

/**
 * Progress of the game resource update (ResourceUpdater) and of the game start (EgretGameManager).
 * Only the state/error code is required, so a listener that only cares about failures can be a
 * lambda.
 */
public interface ProgressListener {
    void onErrorCode(int code);

    default void onProgressUpdate(int progress) {
    }

    default void onDownloadSize(long size) {
    }
}
