package delivery;

/**
 * Identifies a request task reported to net.rallalin.TaskHandle.Listener.
 */
public interface TaskKey {
}
