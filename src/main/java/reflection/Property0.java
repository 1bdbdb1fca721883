/*
 * Reads a property that takes no receiver: its value, its delegate, or its getter as a callable.
 */
package reflection;

/**
 * A property without receivers.
 */
public interface Property0 extends ReflectedCallable {

    Object get();

    Object getDelegate();

    Object invoke();

    Getter getGetter();

    interface Getter extends ReflectedCallable {
    }
}
