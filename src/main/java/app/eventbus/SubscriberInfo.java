package app.eventbus;

import subscriber.ModelLoader;

public interface SubscriberInfo {

    Class<?> getSubscriberClass();

    ModelLoader[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();
}
