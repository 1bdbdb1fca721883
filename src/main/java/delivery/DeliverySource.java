package delivery;

/**
 * Where the result of a request task came from, reported to net.rallalin.TaskHandle.Listener.
 */
public interface DeliverySource {
}
