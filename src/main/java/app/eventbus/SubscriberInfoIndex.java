/*
 * Maps a subscriber class to its SubscriberInfo, which getSubscriberInfo returns.
 */
package app.eventbus;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
