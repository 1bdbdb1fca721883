package app.eventbus;

import subscriber.ModelLoader;

public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

    private final SubscriberMethodInfo[] subscriberMethodInfos;

    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass,
            SubscriberMethodInfo[] subscriberMethodInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    @Override
    public synchronized ModelLoader[] getSubscriberMethods() {
        int length = subscriberMethodInfos.length;
        ModelLoader[] methodByEventBusArr = new ModelLoader[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = subscriberMethodInfos[i];
            ModelLoader loader = findSubscriberMethod(info.methodName, info.eventType, info.threadMode, info.priority, info.sticky);
            methodByEventBusArr[i] = loader;
        }
        return methodByEventBusArr;
    }

}
