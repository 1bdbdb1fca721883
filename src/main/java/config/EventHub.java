package config;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the latest function config data and hands it to its listeners: post() keeps the data and tells every
 * registered listener; a listener registered after a post gets the kept data at once.
 */
public class EventHub {

    public interface Listener {
        void onEvent(Object object);
    }

    private static final EventHub INSTANCE = new EventHub();

    private final List<Listener> listeners = new ArrayList<>();
    private Object data;

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        Object current;
        synchronized (this) {
            listeners.add(listener);
            current = data;
        }
        if (current != null) {
            listener.onEvent(current);
        }
    }

    public void post(Object object) {
        List<Listener> targets;
        synchronized (this) {
            data = object;
            targets = new ArrayList<>(listeners);
        }
        for (Listener listener : targets) {
            listener.onEvent(object);
        }
    }
}
