package app.reflect;

/**
 * Base of property references; flag 1 of the flags marks a top-level owner.
 */
public abstract class PropertyCallableReference extends CacheStore {

    public PropertyCallableReference() {
        super();
    }

    public PropertyCallableReference(Object receiver) {
        super(receiver);
    }

    public PropertyCallableReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
