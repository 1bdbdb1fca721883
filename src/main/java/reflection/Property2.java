/*
 * Reads a property that needs two receivers, passed in the same order to get, getDelegate and
 * invoke, or exposes its getter as a callable.
 */
package reflection;

/**
 * A property with two receivers.
 */
public interface Property2 extends ReflectedCallable {

    Object get(Object receiver1, Object receiver2);

    Object getDelegate(Object receiver1, Object receiver2);

    Object invoke(Object receiver1, Object receiver2);

    Getter getGetter();

    interface Getter extends ReflectedCallable {
    }
}
