/*
 * Adds no behaviour of its own; each constructor passes its arguments to
 * PropertyCallableReference, where bit 1 of flags sets the top-level flag.
 */
package app.reflect;

/**
 * Base of references to writable properties.
 */
public abstract class MutablePropertyCallableReference extends PropertyCallableReference {

    public MutablePropertyCallableReference() {
        super();
    }

    public MutablePropertyCallableReference(Object receiver) {
        super(receiver);
    }

    public MutablePropertyCallableReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
