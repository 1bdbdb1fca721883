/*
 * Holds what a callable reference knows about its target (bound receiver, owner, name, signature
 * and top-level flag) and builds its reflected form lazily through the subclass's
 * computeReflected. Calls are passed on to that form. When a subclass returns the reference
 * itself, getReflected and call throw.
 */
package app.reflect;

import java.io.Serializable;

import reflection.ReflectedCallable;

/**
 * Base of references to callables (properties, functions). The reflected form is computed once;
 * without a reflection implementation it is the reference itself, and using it fails.
 */
public abstract class CacheStore implements ReflectedCallable, Serializable {

    /** Receiver of a reference that is not bound to an object. */
    public static final Object NO_RECEIVER = NoReceiver.INSTANCE;

    /**
     * Transient, so it is not serialized and is rebuilt on first use after deserialization.
     */
    private transient ReflectedCallable reflected;

    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;

    public CacheStore() {
        // Unbound references carry the shared NO_RECEIVER marker rather than null.
        this(NO_RECEIVER);
    }

    protected CacheStore(Object receiver) {
        this(receiver, null, null, null, false);
    }

    protected CacheStore(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    protected abstract ReflectedCallable computeReflected();

    public Object getBoundReceiver() {
        return receiver;
    }

    public ReflectedCallable compute() {
        // Not synchronized: concurrent first calls may each compute, and the last assignment is
        // kept.
        ReflectedCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    protected ReflectedCallable getReflected() {
        ReflectedCallable result = compute();
        // An identity check, because a reference that reflects to itself has no separate
        // implementation to delegate to.
        if (result == this) {
            throw new UnsupportedOperationException("Reflection is not available");
        }
        return result;
    }

    public Class getOwnerClass() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isTopLevel() {
        return isTopLevel;
    }

    @Override
    public Object call(Object... args) {
        return getReflected().call(args);
    }

    private static class NoReceiver implements Serializable {
        private static final NoReceiver INSTANCE = new NoReceiver();

        /**
         * Returns the shared instance after deserialization, so a deserialized unbound reference
         * still compares == to NO_RECEIVER.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }
}
