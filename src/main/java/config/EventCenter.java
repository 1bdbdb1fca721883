package config;

/**
 * Holds the latest withdraw config data and hands it to its listeners, as {@link EventHub} does for the
 * function config data.
 */
public class EventCenter extends EventHub {

    private static final EventCenter INSTANCE = new EventCenter();

    public static EventCenter getInstance() {
        return INSTANCE;
    }
}
