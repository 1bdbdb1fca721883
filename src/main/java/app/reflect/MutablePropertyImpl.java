/*
 * Zero-receiver mutable property reference whose get and set forward to the getter and setter of
 * the reflected property that PropertyReferenceBase resolves. Constructors take either a
 * container, whose Java class becomes the owner, or an explicit owner class, passing
 * CacheStore.NO_RECEIVER when no receiver is given.
 */
package app.reflect;

public class MutablePropertyImpl extends PropertyReferenceBase {
    /**
     * The container must be a NetworkRequester, or the cast throws ClassCastException before the
     * super call completes.
     */
    public MutablePropertyImpl(reflection.DeclarationContainer container, String name, String signature) {
        // flag 1 marks an owner that is not a class (top-level declaration)
        super(CacheStore.NO_RECEIVER, ((NetworkRequester)container).getJavaClass(), name, signature, !(container instanceof reflection.ReflectedClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        return this.getGetter().call();
    }

    @Override
    public void set(Object value) {
        this.getSetter().call(value);
    }

    @meta.SinceVersion(version = "1.4")
    public MutablePropertyImpl(Class owner, String name, String signature, int flags) {
        super(CacheStore.NO_RECEIVER, owner, name, signature, flags);
    }

    @meta.SinceVersion(version = "1.4")
    public MutablePropertyImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
