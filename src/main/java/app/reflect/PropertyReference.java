/*
 * Two-receiver property reference whose reflected form comes from
 * ReflectionSupport.reflectProperty2. getGetter and getDelegate cast getReflected() to Property2
 * and forward to it. invoke(receiver1, receiver2) reads through get with the same two receivers,
 * so function-style calls and direct reads share one path.
 */
package app.reflect;

public abstract class PropertyReference extends PropertyCallableReference implements reflection.Property2 {
    public PropertyReference() {
    }

    @Override
    public reflection.ReflectedCallable computeReflected() {
        return ReflectionSupport.reflectProperty2(this);
    }

    @Override
    @meta.SinceVersion(version = "1.1")
    public Object getDelegate(Object receiver1, Object receiver2) {
        return ((reflection.Property2)this.getReflected()).getDelegate(receiver1, receiver2);
    }

    @Override
    public Object invoke(Object receiver1, Object receiver2) {
        return this.get(receiver1, receiver2);
    }

    @meta.SinceVersion(version = "1.4")
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(CacheStore.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public reflection.Property2.Getter getGetter() {
        return ((reflection.Property2)this.getReflected()).getGetter();
    }
}
