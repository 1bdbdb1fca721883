package nativead;

/**
 * Provider of native ads for one ad network, registered by key in ad.registry.ProviderRegistry.
 */
public interface NativeProvider {
}
