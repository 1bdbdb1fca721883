/*
 * Supplies EventBus metadata for one subscriber class. It builds each SubscriberMethod by
 * reflectively looking up a method declared on that class that takes exactly one parameter of the
 * event type. Subclasses implement getSubscriberMethods and resolve each entry through
 * findSubscriberMethod. The two shortcut lookups fix priority 0 and non-sticky delivery. The
 * super-info link is built by instantiating the given class each time it is requested.
 */
package app.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;
    private final boolean checkSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass,
            boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null class ends the chain of super infos, and no reflection is attempted.
        if (superSubscriberInfoClass == null) {
            return null;
        }
        try {
            // Each call creates a fresh instance through the class's accessible no-argument
            // constructor, and instantiation failures are rethrown unchecked.
            return superSubscriberInfoClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public SubscriberMethod getSubscriberMethod(String methodName, Class<?> eventClass)  {
        return findSubscriberMethod(methodName, eventClass, ThreadMode.POSTING, 0, false);
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return checkSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    public SubscriberMethod getSubscriberMethodWithMode(String methodName, Class<?> eventClass, ThreadMode modeThread) {
        return findSubscriberMethod(methodName, eventClass, modeThread, 0, false);
    }

    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventClass, ThreadMode modeThread, int priority, boolean sticky) {
        try {
            // getDeclaredMethod only sees methods declared directly on subscriberClass, not
            // inherited ones, and the parameter list must be exactly (eventClass).
            Method method = subscriberClass.getDeclaredMethod(methodName, eventClass);
            SubscriberMethod loader = new SubscriberMethod(method, eventClass, modeThread, priority, sticky);
            return loader;
        } catch (NoSuchMethodException e) {
            // A missing method surfaces as EventBusException, with the lookup failure kept as its
            // cause.
            throw new EventBusException("Could not find subscriber method in " + subscriberClass
                    + ". Maybe a missing ProGuard rule?", e);
        }
    }

}
