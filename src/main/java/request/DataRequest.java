package request;

/**
 * A request whose result is of type T, reported to net.rallalin.TaskHandle.Listener.
 */
public interface DataRequest<T> {
}
