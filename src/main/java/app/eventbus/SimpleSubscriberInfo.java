/*
 * Describes a subscriber through a fixed array of SubscriberMethodInfo entries with no super-info
 * class, so getSuperSubscriberInfo yields null. Each call to getSubscriberMethods resolves every
 * entry again by reflection.
 */
package app.eventbus;

import org.greenrobot.eventbus.SubscriberMethod;

public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

    private final SubscriberMethodInfo[] subscriberMethodInfos;

    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass,
            SubscriberMethodInfo[] subscriberMethodInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // The result keeps the order and length of the info array, and an empty array gives an
        // empty result. A single unresolvable entry throws for the whole call.
        int length = subscriberMethodInfos.length;
        SubscriberMethod[] methodByEventBusArr = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = subscriberMethodInfos[i];
            SubscriberMethod loader = findSubscriberMethod(info.methodName, info.eventType, info.threadMode, info.priority, info.sticky);
            methodByEventBusArr[i] = loader;
        }
        return methodByEventBusArr;
    }

}
