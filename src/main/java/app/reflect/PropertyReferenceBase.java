/*
 * Base for zero-receiver mutable property references, whose reflected form comes from
 * ReflectionSupport.reflectMutableProperty0. getGetter, getSetter and getDelegate cast
 * getReflected() to MutableProperty0 and forward to it. invoke() calls get(), which in
 * MutablePropertyImpl calls the reflected getter, so a call runs invoke, get, getGetter, then
 * call.
 */
package app.reflect;

public abstract class PropertyReferenceBase extends MutablePropertyCallableReference implements reflection.MutableProperty0 {
    public PropertyReferenceBase() {
    }

    @Override
    public reflection.ReflectedCallable computeReflected() {
        return ReflectionSupport.reflectMutableProperty0(this);
    }

    @Override
    @meta.SinceVersion(version = "1.1")
    public Object getDelegate() {
        // Each of these casts throws ClassCastException if the reflected object is not a
        // MutableProperty0.
        return ((reflection.MutableProperty0)this.getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    @meta.SinceVersion(version = "1.1")
    public PropertyReferenceBase(Object receiver) {
        super(receiver);
    }

    @Override
    public reflection.Property0.Getter getGetter() {
        return ((reflection.MutableProperty0)this.getReflected()).getGetter();
    }

    @Override
    public reflection.MutableProperty0.Setter getSetter() {
        return ((reflection.MutableProperty0)this.getReflected()).getSetter();
    }

    @meta.SinceVersion(version = "1.4")
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
