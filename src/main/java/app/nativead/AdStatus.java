/*
 * Abstract base whose subclasses report readiness through isReady; NativeAdRenderer accepts it as
 * its ad source.
 */
package app.nativead;

public abstract class AdStatus {
    public abstract boolean isReady();
}
