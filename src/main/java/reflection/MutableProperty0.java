package reflection;

/**
 * A writable property without receivers.
 */
public interface MutableProperty0 extends Property0 {

    void set(Object value);

    Setter getSetter();

    interface Setter extends ReflectedCallable {
    }
}
